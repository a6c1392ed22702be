/*
 * Kinds of HelpItem content, each mapped by @SerializedName from a short lowercase JSON string.
 */
package com.cyvovia.game.help;

import com.google.gson.annotations.SerializedName;

public enum ContentType {
    @SerializedName("html")
    HTML,
    @SerializedName("img")
    Image,
    @SerializedName("imguri")
    ImageURI,
    @SerializedName("quote")
    Quote,
    @SerializedName("action")
    Action
}
