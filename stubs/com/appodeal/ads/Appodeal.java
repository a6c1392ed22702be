// Stand-in for the Appodeal ads SDK (not on Maven Central). There is no ad network here: initializing
// succeeds, no rewarded video loads (the callbacks hear onRewardedVideoFailedToLoad) and show fails,
// unless a test calls setTestAdAvailable(true): that makes one rewarded video available (the callbacks hear it loaded,
// isLoaded answers true, and show plays it: shown, finished, closed, as the real SDK reports them).
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int REWARDED_VIDEO = 128;

    private static int initializedTypes;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;
    private static boolean testAdAvailable;

    public static void setTestAdAvailable(boolean available) {
        testAdAvailable = available;
        if (available && rewardedVideoCallbacks != null) {
            rewardedVideoCallbacks.onRewardedVideoLoaded(false);
        }
    }

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes |= adTypes;
        if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
            if (testAdAvailable) {
                rewardedVideoCallbacks.onRewardedVideoLoaded(false);
            } else {
                rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
            }
        }
    }

    /**
     * Ignored in this stub; in the real Appodeal SDK, setTesting(true) makes it serve test ads.
     */
    public static void setTesting(boolean testing) {
    }

    public static void muteVideosIfCallsMuted(boolean mute) {
    }

    public static void setChildDirectedTreatment(Boolean value) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    public static boolean isInitialized(int adTypes) {
        return (initializedTypes & adTypes) == adTypes;
    }

    public static boolean isLoaded(int adTypes) {
        return testAdAvailable && (adTypes & REWARDED_VIDEO) != 0;
    }

    public static boolean show(Activity activity, int adTypes, String placement) {
        if (isLoaded(adTypes) && isInitialized(REWARDED_VIDEO)) {
            testAdAvailable = false; // the one ad is used up
            if (rewardedVideoCallbacks != null) {
                rewardedVideoCallbacks.onRewardedVideoShown();
                rewardedVideoCallbacks.onRewardedVideoFinished(1, placement);
                rewardedVideoCallbacks.onRewardedVideoClosed(true);
            }
            return true;
        }
        if (rewardedVideoCallbacks != null && (adTypes & REWARDED_VIDEO) != 0) {
            rewardedVideoCallbacks.onRewardedVideoShowFailed();
        }
        return false;
    }
}
