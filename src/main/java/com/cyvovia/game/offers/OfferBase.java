/*
 * Base for offer parameters; isCanShow limits shows to CountShows, with -1 meaning unlimited.
 */
package com.cyvovia.game.offers;

import androidx.databinding.BaseObservable;

public class OfferBase extends BaseObservable {

    public int CountShows = -1;

    public boolean isCanShow(int currentValue) {
        return CountShows == -1 || currentValue < CountShows;
    }
}
