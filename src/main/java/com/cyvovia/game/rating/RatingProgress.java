/*
 * Bindable rating progress made of enabled and active flags in ObservableBoolean fields, plus
 * plain position and count ints. Each setter stores its value and then notifies the matching
 * data-binding property. The two flag fields also accept direct callbacks. copy builds an
 * independent object with fresh observables, while copyFrom routes through the setters so that
 * listeners on this instance fire.
 */
package com.cyvovia.game.rating;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import app.res.BR;

public class RatingProgress extends BaseObservable implements Copyable<RatingProgress> {

    /**
     * Separate observables let callers listen to one flag alone; being final, they keep their
     * registered callbacks across copyFrom.
     */
    private final ObservableBoolean enabled;
    private final ObservableBoolean active;

    private int position;
    private int count;

    public RatingProgress() {
        enabled = new ObservableBoolean(false);
        active = new ObservableBoolean(false);

        position = 0;
        count = 0;
    }

    public void setActive(boolean value) {
        active.set(value);
        notifyPropertyChanged(BR.active);
    }

    public void setEnabled(boolean value) {
        enabled.set(value);
        notifyPropertyChanged(BR.enabled);
    }

    public void addActiveCallback(Observable.OnPropertyChangedCallback callback) {
        active.addOnPropertyChangedCallback(callback);
    }

    public void removeActiveCallback(Observable.OnPropertyChangedCallback callback) {
        active.removeOnPropertyChangedCallback(callback);
    }

    public void addEnabledCallback(Observable.OnPropertyChangedCallback callback) {
        enabled.addOnPropertyChangedCallback(callback);
    }

    public void removeEnabledCallback(Observable.OnPropertyChangedCallback callback) {
        enabled.removeOnPropertyChangedCallback(callback);
    }

    /**
     * Goes through the private constructor, so the copy gets its own observables and none of this
     * instance's callbacks.
     */
    public RatingProgress copy() {
        return new RatingProgress(isEnabled(), getPosition(), isActive(), getCount());
    }

    /**
     * notifyPropertyChanged fires for all four properties even when the values match, while the
     * ObservableBoolean callbacks fire only when a flag actually changes.
     */
    public void copyFrom(RatingProgress other) {
        setEnabled(other.isEnabled());
        setPosition(other.getPosition());
        setActive(other.isActive());
        setCount(other.getCount());
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public boolean isActive() {
        return active.get();
    }

    public boolean isEnabled() {
        return enabled.get();
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(BR.count);

    }

    public void setPosition(int position) {
        this.position = position;
        notifyPropertyChanged(BR.position);
    }

    private RatingProgress(boolean enabled, int position, boolean active, int count) {
        this.enabled = new ObservableBoolean(false);
        this.active = new ObservableBoolean(false);

        this.enabled.set(enabled);
        this.active.set(active);
        this.position = position;
        this.count = count;
    }
}
