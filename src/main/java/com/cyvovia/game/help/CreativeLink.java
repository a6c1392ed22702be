/*
 * Gson-mapped description of a link to a creative. It holds display strings, colors and images, a
 * numeric type, version and blank type, flags for availability, collapse and caching, and a
 * parameter string in JSON-array form. CreativeLinkItem stores instances of it and reads getType
 * to decide whether to mark the item as read. setFrom merges a subset of fields from another
 * instance. tryGetCreativeKey parses the parameter to extract a creative key.
 */
package com.cyvovia.game.help;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import org.json.JSONArray;
import org.json.JSONObject;

public class CreativeLink {
    @SerializedName("background")
    private String msBackground = "";
    /**
     * These three strings default to null, unlike the other string fields, which default to empty,
     * so callers must null-check getBackgroundColor, getBackgroundUrl and getImage.
     */
    @SerializedName("background_color")
    private String msBackgroundColor = null;
    @SerializedName("background_url")
    private String msBackgroundUrl = null;
    @SerializedName("icon")
    private String msIcon = "";
    @SerializedName("image_url")
    private String msImage = null;
    @SerializedName("push_icon")
    private String msPushIcon = "";
    @Deprecated
    private String msSite;
    @SerializedName("time")
    private String msTime = "";
    @SerializedName("key")
    private String mKey = "";
    @SerializedName("title")
    private String mTitle = "";
    @SerializedName("description")
    private String msDescription = "";
    @SerializedName("text_color")
    private String mTextColor = "";
    @SerializedName("type")
    private int mType = 0;
    @SerializedName("event")
    private String mAnalyticEvent = "";
    @SerializedName("param")
    private String msParameter = "";
    /**
     * A link counts as available when the JSON omits this flag.
     */
    @SerializedName("is_available")
    private boolean mbIsAvailable = true;
    @SerializedName("cards_count")
    private int mCardsCount = 0;
    private int mIconId = 0;
    private int mBackgroundId = 0;
    private String mContentCategory = "";
    @SerializedName("ver")
    private int mLinkVersion = 0;
    @SerializedName("is_collapsed")
    private boolean mIsCollapsed = false;
    @SerializedName("blank_type")
    private int mBlankType = 0;
    @SerializedName("cache")
    private boolean mCacheEnabled = false;

    public String getAnalyticEvent() {
        return this.mAnalyticEvent;
    }

    /**
     * Returns the numeric id stored by setBackgroundId, not the background name string; use
     * getBackgroundName for that.
     */
    public int getBackground() {
        return this.mBackgroundId;
    }

    public String getBackgroundColor() {
        return this.msBackgroundColor;
    }

    public String getBackgroundName() {
        return this.msBackground;
    }

    public String getBackgroundUrl() {
        return this.msBackgroundUrl;
    }

    public int getBlankType() {
        return this.mBlankType;
    }

    public int getCardsCount() {
        return this.mCardsCount;
    }

    public String getContentCategory() {
        return this.mContentCategory;
    }

    public String getDescription() {
        return this.msDescription;
    }

    @Deprecated
    public int getIcon() {
        return this.mIconId;
    }

    @Deprecated
    public String getIconName() {
        return this.msIcon;
    }

    public String getImage() {
        return this.msImage;
    }

    public boolean getIsAvailable() {
        return this.mbIsAvailable;
    }

    public String getKey() {
        return this.mKey;
    }

    public String getParameter() {
        return this.msParameter;
    }

    public String getPushIcon() {
        return this.msPushIcon;
    }

    @Deprecated
    public String getSite() {
        return this.msSite;
    }

    public String getTextColor() {
        return this.mTextColor;
    }

    public String getTime() {
        return this.msTime;
    }

    public String getTitle() {
        return this.mTitle;
    }

    public int getType() {
        return this.mType;
    }

    public int getVersion() {
        return this.mLinkVersion;
    }

    /**
     * A null content category and an empty one are treated alike, and neither counts as present.
     */
    public boolean hasContentCategory() {
        String contentCategory = this.mContentCategory;
        return (contentCategory == null || contentCategory.isEmpty()) ? false : true;
    }

    /**
     * Uses the same null-or-empty test as hasContentCategory.
     */
    public boolean hasDescription() {
        String description = this.msDescription;
        return (description == null || description.isEmpty()) ? false : true;
    }

    public boolean isCacheEnabled() {
        return this.mCacheEnabled;
    }

    public boolean isCollapsed() {
        return this.mIsCollapsed;
    }

    public void setAnalyticEvent(String analyticEvent) {
        this.mAnalyticEvent = analyticEvent;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.msBackgroundColor = backgroundColor;
    }

    public void setBackgroundId(int backgroundId) {
        this.mBackgroundId = backgroundId;
    }

    public void setBackgroundName(String backgroundName) {
        this.msBackground = backgroundName;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.msBackgroundUrl = backgroundUrl;
    }

    public void setBlankType(int blankType) {
        this.mBlankType = blankType;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.mCacheEnabled = cacheEnabled;
    }

    public void setCardsCount(int cardsCount) {
        this.mCardsCount = cardsCount;
    }

    public void setContentCategory(String contentCategory) {
        this.mContentCategory = contentCategory;
    }

    public void setDescription(String description) {
        this.msDescription = description;
    }

    /**
     * Copies only the title, description, version, collapsed flag, blank type and cards count.
     * Key, type, parameter, images, colors, availability and cache flag keep this object's values.
     * A null argument throws NullPointerException.
     */
    public void setFrom(CreativeLink creativeLink) {
        this.mTitle = creativeLink.mTitle;
        this.msDescription = creativeLink.msDescription;
        this.mLinkVersion = creativeLink.mLinkVersion;
        this.mIsCollapsed = creativeLink.mIsCollapsed;
        this.mBlankType = creativeLink.mBlankType;
        this.mCardsCount = creativeLink.mCardsCount;
    }

    @Deprecated
    public void setIconId(int iconId) {
        this.mIconId = iconId;
    }

    @Deprecated
    public void setIconName(String iconName) {
        this.msIcon = iconName;
    }

    public void setImage(String image) {
        this.msImage = image;
    }

    public void setIsAvailable(boolean isAvailable) {
        this.mbIsAvailable = isAvailable;
    }

    public void setIsCollapsed(boolean isCollapsed) {
        this.mIsCollapsed = isCollapsed;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setParameter(String parameter) {
        this.msParameter = parameter;
    }

    public void setPushIcon(String pushIcon) {
        this.msPushIcon = pushIcon;
    }

    @Deprecated
    public void setSite(String site) {
        this.msSite = site;
    }

    public void setTextColor(String textColor) {
        this.mTextColor = textColor;
    }

    public void setTime(String time) {
        this.msTime = time;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setVersion(int version) {
        this.mLinkVersion = version;
    }

    @Override
    public String toString() {
        return "key:" + this.mKey + ",  title:" + getTitle();
    }

    // Reads the creative key from the first object of the JSON array parameter
    public String tryGetCreativeKey() {
        // Stays empty when parsing fails or the first object has neither field, so the caller
        // always gets a non-null string.
        String creativeKey = "";
        try {
            // The parameter must be JSON array text whose first element is an object. For example,
            // [{"key":"a"}] yields "a" and [{"creativeKey":"b"}] yields "b". Non-array text or an
            // empty array throws and is caught below.
            JSONObject jsonObject = new JSONArray(this.msParameter).getJSONObject(0);
            // When the object has both fields, "key" takes precedence over "creativeKey".
            if (jsonObject.has("key")) {
                creativeKey = jsonObject.getString("key");
            } else if (jsonObject.has("creativeKey")) {
                creativeKey = jsonObject.getString("creativeKey");
            }
            Log.d("JSON_ST", "ceative_key:" + creativeKey);
        } catch (Exception e) {
            // Every parse failure is only logged; the method then returns the empty default.
            Log.d("JSON_ST", e.getMessage());
        }
        return creativeKey;
    }
}
