/*
 * Reaction settings read by Gson: like and dislike states plus a favorites flag. Note that the
 * dislike state is read from the key dizlike.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class ReactionSettings {

    @SerializedName("like")
    private ReactionState likeState = new ReactionState();

    @SerializedName("dizlike")
    private ReactionState dislikeState = new ReactionState();

    @SerializedName("show_favorites")
    public boolean showFavorites = false;

    public ReactionState getDislikeState() {
        return dislikeState;
    }

    public ReactionState getLikeState() {
        return likeState;
    }

    /**
     * Static nested class, so Gson can build it on its own. Both flags default to false.
     */
    public static class ReactionState {
        @SerializedName("is_enabled")
        private boolean isEnabled = false;

        @SerializedName("show_count")
        private boolean showCount = false;

        public boolean isShowCount() {
            return showCount;
        }

        public boolean isEnabled() {
            return isEnabled;
        }
    }

    /**
     * A state enabled only for showing its count does not count here. It throws if the JSON set
     * like or dizlike to null.
     */
    public boolean hasAnyEnabled() {
        return this.likeState.isEnabled() || this.dislikeState.isEnabled() || this.showFavorites;
    }


    public boolean isShowFavorites() {
        return showFavorites;
    }


}
