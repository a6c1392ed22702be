/*
 * Ad provider backed by the Appodeal SDK, using rewarded video only. The constructor turns off two
 * SDK permission checks on a background executor. initialize stores the activity through the base
 * class, then either starts the SDK or, once it is already initialized, only registers callbacks
 * again. The callbacks feed the base class: a load broadcasts availability, a finished video marks
 * the reward, and a close sends the closed broadcast. showAd records the ad type before showing so
 * that the closed broadcast can report it.
 */
package forex.base.helper.ads;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import forex.base.util.AsyncTaskEx;

import java.util.Objects;

public class AppodealAdsLoader extends BaseAdsLoader {
    public AppodealAdsLoader(Context context) {
        super(context);

        AsyncTaskEx.executeOnExecutor(() -> {
            Appodeal.disableLocationPermissionCheck();
            Appodeal.disableWriteExternalStoragePermissionCheck();
        });
    }

    private void initializeAppodeal(AppCompatActivity activity, String appId) {
        try {
            Appodeal.initialize(activity, appId, Appodeal.REWARDED_VIDEO, false);
            Appodeal.setTesting(false);
            Appodeal.muteVideosIfCallsMuted(true);
            Appodeal.setChildDirectedTreatment(null);
            registerCallbacks();
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void registerCallbacks() {
        // The anonymous callbacks call into this loader instance, so SDK events update this
        // loader's reward flag and ad type.
        Appodeal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            @Override
            public void onRewardedVideoLoaded(boolean isPrecache) {
                // Any load, whether precached or not, announces that an ad is available.
                broadcastAdState(true);
            }

            @Override
            public void onRewardedVideoFailedToLoad() {
            }

            @Override
            public void onRewardedVideoShown() {
            }

            @Override
            public void onRewardedVideoShowFailed() {
            }

            @Override
            public void onRewardedVideoFinished(double amount, String name) {
                // Only the flag is set here; the broadcast waits for the close, so it can carry
                // the reward result.
                markRewarded();
            }

            @Override
            public void onRewardedVideoClosed(boolean finished) {
                // When the SDK still reports a loaded ad after closing, no 'not available'
                // broadcast is sent; otherwise listeners learn the ad is gone before the closed
                // event arrives.
                if (!isAdLoaded()) {
                    broadcastAdState(false);
                }
                broadcastClosed();
            }

            @Override
            public void onRewardedVideoClicked() {
            }

            @Override
            public void onRewardedVideoExpired() {
            }
        });
    }

    @Override
    public void initialize(AppCompatActivity activity, String appId) {
        super.initialize(activity, appId);
        // Once the SDK reports rewarded video as initialized, later calls with a new activity only
        // register the callbacks again.
        if (!Appodeal.isInitialized(Appodeal.REWARDED_VIDEO)) {
            initializeAppodeal(activity, appId);
        } else {
            registerCallbacks();
        }
    }

    @Override
    public boolean isAdLoaded() {
        return Appodeal.isInitialized(Appodeal.REWARDED_VIDEO) && Appodeal.isLoaded(Appodeal.REWARDED_VIDEO);
    }

    @Override
    public void showAd(AdType adType) {
        // With no stored activity (never initialized, or already collected), the request is
        // dropped without any log.
        if (getActivity() != null) {
            if (isAdLoaded()) {
                // Set only when an ad is actually shown, so a request made while loading leaves
                // the previous type in place.
                setAdType(adType);
                Appodeal.show(Objects.requireNonNull(getActivity()), Appodeal.REWARDED_VIDEO, adType.getValue());
            } else {
                Log.e("GameAdsLoader", "Ads still loading");
            }
        }
    }
}
