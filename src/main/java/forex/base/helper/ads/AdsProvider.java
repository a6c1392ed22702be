/*
 * Contract for an ad backend that is initialized with an activity and app key, reports whether an
 * ad is loaded and shows an ad of a given type.
 */
package forex.base.helper.ads;

import androidx.appcompat.app.AppCompatActivity;

public interface AdsProvider {
    void initialize(AppCompatActivity activity, String appKey);

    boolean isAdLoaded();

    void showAd(AdType adType);

    /**
     * Each type carries a placement string that the loader passes when showing; NONE marks that no
     * ad is in progress.
     */
    enum AdType {
        NONE(""),
        ADS_REWARDED("top_bar"),
        ADS_BONUS("close_trade");

        private String value;

        AdType(String value0) {
            value = value0;
        }

        public String getValue() {
            return value;
        }
    }
}
