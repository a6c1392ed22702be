/*
 * Holds a rewarded video ad and a weak reference to its activity, for AdsLoaderLifecycleObserver
 * to drive.
 */
package forex.base.util;

import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.lang.ref.WeakReference;

@Deprecated
public class AdsLoader implements RewardedVideoAdListener{

    RewardedVideoAd rewardedAd;
    WeakReference<androidx.appcompat.app.AppCompatActivity> activityRef;

    final androidx.appcompat.app.AppCompatActivity getActivity() {
        // Null when no activity was attached or the weak reference was cleared or collected.
        return activityRef != null ? activityRef.get() : null;
    }
}
