/*
 * Empty BaseObservable base for models that notify data-binding observers.
 */
package com.cyvovia.game.models;

import androidx.databinding.BaseObservable;

public class ObservableModel extends BaseObservable {
    public ObservableModel() {
    }
}
