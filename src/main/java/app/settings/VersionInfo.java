/*
 * Holds a version string and a result dialog version, which defaults to 1.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class VersionInfo {
    @SerializedName("v")
    public String version = "";

    @SerializedName("result_dialog_ver")
    public int resultDialogVersion = 1;
}
