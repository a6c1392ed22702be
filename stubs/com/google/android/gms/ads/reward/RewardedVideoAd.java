// Stand-in for Google Mobile Ads' rewarded video ad (play-services-ads is not on Maven Central); loads no ads.
package com.google.android.gms.ads.reward;

import android.content.Context;

public interface RewardedVideoAd {
    void pause(Context context);

    void resume(Context context);

    void destroy(Context context);
}
