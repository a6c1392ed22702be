/*
 * Holds one help card read from JSON by Gson, whose keys fill its text, image, sticker, event,
 * link and image height fields. The has* checks let callers pick which parts of a card to show,
 * and they treat null and empty strings alike as absent.
 */
package app.quiz;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.help.ActivityLink;

public class HelpCard {

    @SerializedName("text")
    private String text;

    @SerializedName("img")
    private String img;

    @SerializedName("sticker")
    private String sticker;

    @SerializedName("event")
    private String event;

    @SerializedName("link")
    private ActivityLink link;

    @SerializedName("img_uri")
    private String imgUri;

    @SerializedName("img_h")
    private int imgHeight;

    public void setText(String text) {
        this.text = text;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getImgUri() {
        return imgUri;
    }

    public ActivityLink getLink() {
        return link;
    }

    public String getSticker() {
        return sticker;
    }

    public String getText() {
        return text;
    }

    /**
     * True when either image source is set, so a card with only img or only img_uri counts as
     * having an image. getImgUri returns only the second, so it may still be null here.
     */
    public boolean hasImage() {
        return (img != null && !img.isEmpty()) || (imgUri != null && !imgUri.isEmpty());
    }

    public boolean hasLink() {
        return link != null;
    }

    public boolean hasText() {
        return text != null && !text.isEmpty();
    }

    public boolean hasSticker() {
        return sticker != null && !sticker.isEmpty();
    }

    public String getEvent() {
        return event;
    }
}
