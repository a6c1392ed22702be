package com.cyvovia.game.offers;

import f.g.h.y.c;

public class RateOfferParams extends OfferBase {

    @c("sv")
    public int screenVersion = -1;

    @c("t")
    public String text = null;

    @c("c")
    public String content = null;

    @c("bt")
    public String buttonText = null;

    /**
     * The key is kept exactly as written, including its escaped character, since serialization
     * matches the string literally.
     */
    @c("b\u0441")
    public int buttonType = -1;
}
