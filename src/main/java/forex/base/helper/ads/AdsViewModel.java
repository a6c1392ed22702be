/*
 * Bindable adapter that forwards the controller calls to an injected ad provider, using the ad app
 * id read from string resources.
 */
package forex.base.helper.ads;

import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import app.res.StringResources;

public class AdsViewModel extends BaseObservable implements AdsController {
    /**
     * Package-private so the generated members injector can set it; it stays null until injection,
     * so every method except isReady needs injection to have run first.
     */
    AdsProvider adsService;

    private final String appodealId;
    private boolean ready;

    public AdsViewModel(Resources res) {
        appodealId = res.getString(StringResources.appodeal_id);
        // An empty id means ads are not configured, so isReady reports false, though the other
        // methods still call the provider.
        ready = !appodealId.isEmpty();
    }

    @Override
    public void show(AppCompatActivity activity) {
        // The provider keeps the activity it is given and uses the id to start the ad SDK.
        adsService.initialize(activity, appodealId);
    }

    @Override
    public boolean isAdLoaded() {
        return adsService.isAdLoaded();
    }

    @Override
    public void showBonusAd() {
        adsService.showAd(AdsProvider.AdType.ADS_BONUS);
    }

    @Override
    public void showRewardedAd() {
        adsService.showAd(AdsProvider.AdType.ADS_REWARDED);
    }

    @Override
    public boolean isReady() {
        return ready;
    }
}
