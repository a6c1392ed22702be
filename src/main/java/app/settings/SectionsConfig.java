/*
 * Lists the sections to show, in order, and holds the social settings.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;
import java.util.List;

public class SectionsConfig {
    @SerializedName("sectors")
    public List<String> sectors = new LinkedList<String>() {{
        this.add("statistic");
        this.add("top_traders");
        this.add("help_cards");
        this.add("pairs");
        this.add("social");
    }
    };

    @SerializedName("social")
    public SocialSettings socialSettings = new SocialSettings();
}
