package forex.base.viewmodels;

import forex.base.helper.ads.AdsController;

import dagger.MembersInjector;

/**
 * Sets the ads controller that updateAdsState calls. It must be set before the constructor runs
 * applyConfig.
 */
public final class RewardedAdsMembersInjector implements MembersInjector<RewardedAdsViewModel> {
  public static void setPrefs(RewardedAdsViewModel instance, AdsController rewardsStore) {
    instance.rewardsStore = rewardsStore;
  }
}
