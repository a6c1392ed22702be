// Stand-in for the Appodeal ads SDK (not on Maven Central). There is no ad network here: initializing
// succeeds, no rewarded video ever loads (the callbacks hear onRewardedVideoFailedToLoad) and show fails.
package com.appodeal.ads;

import android.app.Activity;

public class Appodeal {
    public static final int REWARDED_VIDEO = 128;

    private static int initializedTypes;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void disableLocationPermissionCheck() {
    }

    public static void disableWriteExternalStoragePermissionCheck() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes, boolean hasConsent) {
        initializedTypes |= adTypes;
        if ((adTypes & REWARDED_VIDEO) != 0 && rewardedVideoCallbacks != null) {
            rewardedVideoCallbacks.onRewardedVideoFailedToLoad();
        }
    }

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
        return false;
    }

    public static boolean show(Activity activity, int adTypes, String placement) {
        if (rewardedVideoCallbacks != null && (adTypes & REWARDED_VIDEO) != 0) {
            rewardedVideoCallbacks.onRewardedVideoShowFailed();
        }
        return false;
    }
}
