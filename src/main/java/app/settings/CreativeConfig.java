/*
 * Creative settings read by Gson: the broker list, a uri, a use_native flag and the story screen
 * settings. As a CreativeKeyProvider it reports the story keys of the screen.
 */
package app.settings;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.creative.CreativeKeyProvider;
import com.cyvovia.game.models.Broker;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreativeConfig implements CreativeKeyProvider{

    /**
     * Null until Gson reads a brokers key or setBrokers is called.
     */
    @SerializedName("brokers")
    private ObservableArrayList<Broker> brokers;

    @SerializedName("uri")
    private String uri = "http://track.example/click.php?key=YOUR_TRACKING_KEY";

    @SerializedName("use_native")
    protected boolean useNative = true;

    /**
     * Starts as a fresh instance, but a JSON null replaces it, which getCreativeKeys checks for.
     */
    @SerializedName("screen")
    public StoryListSettings screen = new StoryListSettings();


    public ObservableArrayList<Broker> getBrokers() {
        return brokers;
    }

    public String getUri() {
        return uri;
    }

    public void setBrokers(ObservableArrayList<Broker> brokers) {
        this.brokers = brokers;
    }

    /**
     * The results map is not read. Returns every story key from the screen in order, or an empty
     * list when the screen or its stories are null.
     */
    @Override
    public List<String> getCreativeKeys(Map<String, ?> results) {
        List<String> keys = new ArrayList<>();

        if(screen != null  && screen.getStories() != null) {
            keys.addAll(screen.getStories());
        }
        return keys;
    }
}
