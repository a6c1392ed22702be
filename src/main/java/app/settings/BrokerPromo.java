/*
 * Broker promotion settings read by Gson: display texts, an optional tutorial link and optional
 * poll settings. As a CreativeKeyProvider it reports the tutorial link's key so that creative can
 * be gathered. toLinkItem wraps the same link into a CreativeLinkItem, and it needs tutorialLink
 * to be set.
 */
package app.settings;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.creative.CreativeKeyProvider;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;
import com.cyvovia.game.models.AwardBase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BrokerPromo extends BaseObservable implements CreativeKeyProvider {

    @SerializedName("is_show_broker_info")
    public boolean showBrokerInfo = false;

    @SerializedName("title")
    public String title = "";

    @SerializedName("tutorial_link")
    public CreativeLink tutorialLink = null;

    @SerializedName("broker_text_01")
    public String brokerText1 = "";

    @SerializedName("poll_settings")
    public BrokerPoll pollSettings = null;

    @SerializedName("broker_tutorial")
    public String brokerTutorial = "";

    @SerializedName("broker_text_02")
    public String brokerText2 = "";

    @SerializedName("button_text")
    public String buttonText = "";

    /**
     * The results map is not read. The returned list holds the tutorial link's key when that link
     * is present, and is empty otherwise.
     */
    @Override
    public List<String> getCreativeKeys(Map<String, ?> results) {
        List<String> keys = new ArrayList<>();

        if(tutorialLink != null) {
            keys.add(tutorialLink.getKey());
        }

        return keys;
    }

    /**
     * Poll settings under poll_settings: an id, title, message, button text, completion key, award
     * and timed links.
     */
    public class BrokerPoll {

        @SerializedName("id")
        public String id;

        @SerializedName("enabled")
        public boolean enabled;

        @SerializedName("message")
        public String message;

        @SerializedName("button_text")
        public String buttonText;

        @SerializedName("complete_key")
        public String completeKey;

        @SerializedName("award")
        public AwardBase award;

        @SerializedName("links")
        public ObservableArrayList<PollLink> links;

        @SerializedName("title")
        public String title;

        /**
         * Needs the enabled flag plus at least one link, so an enabled poll with a null or empty
         * links list is not active.
         */
        public boolean hasActiveLinks() {
            return enabled && links != null && links.size() > 0;
        }

        @Override
        public String toString() {
            // For example, id p1, enabled, with two links gives "idp1 is_enabled:true links:2". A
            // null links list prints 0.
            return "id" + id + " is_enabled:" + enabled + " links:" + (links != null ? links.size() : 0);
        }

        /**
         * One poll link, with its URL and a time given in seconds.
         */
        public class PollLink {
            @SerializedName("link")
            public String url;

            @SerializedName("time")
            public int timeSeconds;
        }
    }

    /**
     * Throws NullPointerException when tutorialLink is null, so call it only when the JSON
     * supplied tutorial_link.
     */
    public CreativeLinkItem toLinkItem() {
        CreativeLinkItem item = new CreativeLinkItem(this.tutorialLink.getKey(), -1);
        item.setLink(this.tutorialLink);
        return item;
    }

    public BrokerPoll getPollSettings() {
        return pollSettings;
    }
}
