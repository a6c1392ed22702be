/*
 * Relays lifecycle events of the observed owner to the loader's rewarded video ad, passing the
 * activity the loader still references.
 */
package forex.base.util;

class AdsLoaderLifecycleObserver implements androidx.lifecycle.LifecycleObserver {

    /**
     * Must be set before any event arrives, since all three handlers dereference it.
     */
    AdsLoader adsLoader;

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Destroys the ad and then clears the activity reference, so later pause or resume events
        // find no activity and do nothing.
        if (adsLoader.rewardedAd != null && adsLoader.getActivity() != null) {
            adsLoader.rewardedAd.destroy(adsLoader.getActivity());
            adsLoader.activityRef.clear();
        }
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    void onPause() {
        if (adsLoader.rewardedAd != null && adsLoader.getActivity() != null) {
            adsLoader.rewardedAd.pause(adsLoader.getActivity());
        }
    }

    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    void onResume() {
        if (adsLoader.rewardedAd != null && adsLoader.getActivity() != null) {
            adsLoader.rewardedAd.resume(adsLoader.getActivity());
        }
    }
}
