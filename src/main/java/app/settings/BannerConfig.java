/*
 * Banner settings read by Gson, with two optional nested blocks: a top bar with its award list and
 * a profit award. Both blocks stay null when the JSON leaves them out.
 */
package app.settings;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.models.MoneyAward;

import java.util.List;

public class BannerConfig extends BaseObservable {
    @SerializedName("enabled")
    public boolean enabled = false;
    @SerializedName("banner_id")
    public String bannerId = "";
    @SerializedName("top_bar")
    public TopBarConfig topBar = null;

    @SerializedName("profit_award")
    public ProfitAward profitAward = null;

    /**
     * Requires both the enabled flag and a non-empty id. An enabled banner whose banner_id is null
     * or empty is not shown.
     */
    public boolean isBannerShown() {
        return enabled && bannerId != null && !bannerId.isEmpty();
    }

    /**
     * Inner class whose fields Gson fills from the top_bar object, including the list of money
     * awards.
     */
    public class TopBarConfig {
        @SerializedName("enabled")
        public boolean enabled;
        @SerializedName("period")
        public long period;
        @SerializedName("first_time_delay")
        public long firstTimeDelay;
        @SerializedName("buttonType")
        public int buttonType;
        @SerializedName("awards")
        public List<MoneyAward> awards;
    }


    /**
     * Fields from the profit_award object: the period, the count, a minimum profit and a percent,
     * read as plain numbers.
     */
    public class ProfitAward {
        @SerializedName("enabled")
        public boolean enabled;
        @SerializedName("period")
        public long period;
        @SerializedName("count")
        public int count;
        @SerializedName("min_profit")
        public double minProfit;
        @SerializedName("percent")
        public double percent;
    }

}
