/*
 * Contract that lets screens start ads, show bonus or rewarded ads and ask whether ads are ready.
 */
package forex.base.helper.ads;

import androidx.appcompat.app.AppCompatActivity;

public interface AdsController {
    void show(AppCompatActivity activity);

    boolean isAdLoaded();

    void showBonusAd();

    void showRewardedAd();

    boolean isReady();
}
