/*
 * Assigns the ad controller field of a RewardedAdsFragment, storing null as given.
 */
package forex.base.fragment;

import forex.base.helper.ads.AdsController;


public final class RewardedAdsFragmentInjector {
  public static void injectAdsHelper(RewardedAdsFragment instance, AdsController adsHelper) {
     instance.adsHelper = adsHelper;
  }
}
