/*
 * Gson-mapped navigation target that names a screen, with an optional parameter, analytics event
 * and title; the strings default to empty.
 */
package com.cyvovia.game.help;

import com.google.gson.annotations.SerializedName;

public class ActivityLink {
    @SerializedName("event")
    private String event = "";
    @SerializedName("param")
    private String param = "";
    @SerializedName("screen")
    private String screen = "";
    @SerializedName("title")
    private String title = "";

    public ActivityLink(String screen) {
        this.screen = screen;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return this.param;
    }

    public String getScreen() {
        return this.screen;
    }

    /**
     * A null event and an empty event are treated alike: neither counts as having an event.
     */
    public boolean hasEvent() {
        String event = this.event;
        return (event == null || event.isEmpty()) ? false : true;
    }

    public String getEvent() {
        return this.event;
    }
}
