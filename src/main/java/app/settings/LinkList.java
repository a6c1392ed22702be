/*
 * Holds keyed link entries read by Gson and maps a list position to an entry.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LinkList {

    @SerializedName("links")
    private ArrayList<LinkEntry> links = null;

    /**
     * Returns null for every position except 7, and for 7 only when some entry has the key
     * TopBrokers; the first such entry wins.
     */
    public LinkEntry findLink(int position) {
        if(links == null || links.isEmpty())
            return null;

        // Only position 7 has a link: the "TopBrokers" entry
        for(LinkEntry link : links) {
            // Throws if an entry's key is null, because equals is called on the key.
            if(position == 7 && link.getKey().equals("TopBrokers"))
                return link;
        }

        return null;
    }

    /**
     * A link entry with a key, a version number and a collapsed flag.
     */
    public class LinkEntry {
        @SerializedName("key")
        private String key;
        @SerializedName("ver")
        private int version;
        @SerializedName("is_collapsed")
        private boolean collapsed;

        public String getKey() {
            return key;
        }

        public int getVersion() {
            return version;
        }

        public boolean isCollapsed() {
            return collapsed;
        }
    }
}
