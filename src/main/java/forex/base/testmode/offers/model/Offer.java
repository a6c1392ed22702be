/*
 * One test offer parsed from JSON: a key, a title and a single param string, each null when its
 * key is missing.
 */
package forex.base.testmode.offers.model;

import com.google.gson.annotations.SerializedName;

public class Offer {
    @SerializedName("key") private String key;
    @SerializedName("title") private String title;
    @SerializedName("param") private String param;

    //region getter methods
    public String getKey() {
        return key;
    }

    public String getParam() {
        return param;
    }

    public String getTitle() {
        return title;
    }
    //endregion
}
