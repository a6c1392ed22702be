/*
 * Holds a source link read by Gson and checks whether it is usable.
 */
package app.settings;

import android.webkit.URLUtil;

import com.google.gson.annotations.SerializedName;

public class SourceLinkInfo {

    @SerializedName("source_link")
    private String sourceLink = "";

    public String getSourceLink() {
        return sourceLink;
    }

    public boolean hasSourceLink() {
        return getSourceLink() != null && !getSourceLink().isEmpty();
    }

    public boolean isValidSourceLink() {
        return hasSourceLink() && (URLUtil.isValidUrl(getSourceLink()) || getSourceLink().startsWith("gs://"));
    }
}
