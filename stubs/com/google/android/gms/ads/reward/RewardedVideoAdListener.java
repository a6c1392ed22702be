// Stand-in for Google Mobile Ads' rewarded video listener (play-services-ads is not on Maven Central).
package com.google.android.gms.ads.reward;

/**
 * Declares none of the library's callbacks.
 */
public interface RewardedVideoAdListener {
}
