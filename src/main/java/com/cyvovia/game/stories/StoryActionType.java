package com.cyvovia.game.stories;

import f.g.h.y.c;

/**
 * Annotation strings are the serialized values; a value not listed does not map to any constant.
 */
public enum StoryActionType {
    @c("unknown")
    UNKNOWN,
    @c("close")
    CLOSE,
    @c("partner")
    PARTNER,
    @c("external")
    EXTERNAL,

    ;
}
