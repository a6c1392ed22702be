package com.toolkit.screen;

/**
 * A screen change as broadcast with ACTION_SCREEN_CHANGED / ACTION_SCREEN_CLOSED: the new screen,
 * the one before it and the content key of the one before.
 */
public class ScreenChange {
    /**
     * Immutable: all three values are fixed at construction.
     */
    private final String screenName;
    private final String previousScreenName;
    private final String previousContentKey;

    /**
     * This form uses an empty content key rather than null, so readers get a non-null key.
     */
    public ScreenChange(String screenName, String previousScreenName) {
        this(screenName, previousScreenName, "");
    }

    public ScreenChange(String screenName, String previousScreenName, String previousContentKey) {
        this.screenName = screenName;
        this.previousScreenName = previousScreenName;
        this.previousContentKey = previousContentKey;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getPreviousScreenName() {
        return previousScreenName;
    }

    public String getPreviousContentKey() {
        return previousContentKey;
    }
}
