/*
 * Single static setter placing the AdsController into the rewardsStore field of
 * RewardedAdsViewModel.
 */
package forex.base.viewmodels;

import forex.base.helper.ads.AdsController;


public final class RewardedAdsMembersInjector {
  public static void setPrefs(RewardedAdsViewModel instance, AdsController rewardsStore) {
    instance.rewardsStore = rewardsStore;
  }
}
