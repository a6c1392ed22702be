package com.cyvovia.game.offers;

import f.g.h.y.c;

/**
 * Field names in annotations are the serialized keys; the Java field names can change freely but
 * the annotation strings cannot without breaking stored or received data.
 */
public class BigLooseParams extends OfferBase {

    @c("v")
    public double mValue = 200;

    @c("a")
    public double Award = 50;

    @c("sv")
    public int ScreenVersion = 3;

}
