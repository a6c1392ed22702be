/*
 * A key/value pair from an option's "params" JSON array, filled by Gson and only read afterwards.
 */
package forex.base.testmode.config.model;

import com.google.gson.annotations.SerializedName;

public class ConfigParam {
    @SerializedName("key") private String key;
    @SerializedName("value") private String value;

    //region getter methods
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
    //endregion
}
