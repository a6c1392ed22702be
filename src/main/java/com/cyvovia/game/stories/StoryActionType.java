/*
 * Story action kinds, mapped by Gson from lowercase JSON strings such as "close" and "external".
 */
package com.cyvovia.game.stories;

import com.google.gson.annotations.SerializedName;

public enum StoryActionType {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("close")
    CLOSE,
    @SerializedName("partner")
    PARTNER,
    @SerializedName("external")
    EXTERNAL,

    ;
}
