package forex.base.fragment;

import forex.base.helper.ads.AdsController;

import g.b;

/**
 * Field injector for RewardedAdsFragment's ads controller.
 */
public final class RewardedAdsFragmentInjector implements b<RewardedAdsFragment> {
  public static void injectAdsHelper(RewardedAdsFragment instance, AdsController adsHelper) {
     instance.adsHelper = adsHelper;
  }
}
