/*
 * Bindable single enabled flag for rating, kept in an ObservableBoolean; setEnabled notifies the
 * stateEnabled binding property, and the add and remove callback methods attach to the flag
 * itself.
 */
package com.cyvovia.game.rating;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.res.BR;

public class RatingState extends BaseObservable implements
        Copyable<RatingState> {

    private final ObservableBoolean enabled;

    public RatingState() {
        enabled = new ObservableBoolean(false);
    }

    public void setEnabled(boolean value) {
        enabled.set(value);
        notifyPropertyChanged(BR.stateEnabled);
    }

    public void addChangedCallback(Observable.OnPropertyChangedCallback callback) {
        enabled.addOnPropertyChangedCallback(callback);
    }

    public void removeChangedCallback(Observable.OnPropertyChangedCallback callback) {
        enabled.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Builds a fresh observable through the private constructor, so the copy shares no callbacks
     * with this instance.
     */
    public RatingState copy() {
        return new RatingState(isEnabled());
    }

    /**
     * Routed through setEnabled so that both the bindings and the flag callbacks on this instance
     * are notified.
     */
    public void copyFrom(RatingState other) {
        setEnabled(other.isEnabled());
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    private RatingState(boolean enabled) {
        this.enabled = new ObservableBoolean(false);
        this.enabled.set(enabled);
    }
}
