/*
 * Holds a single title string, read by Gson from the title key.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class Headline {
    @SerializedName("title")
    public String title;

}
