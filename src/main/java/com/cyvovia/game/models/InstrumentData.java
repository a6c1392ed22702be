/*
 * Observable snapshot of an instrument feed: a list of price values plus status, ready, trading
 * and active flags. setValues swaps the list wholesale and also accepts null, while replaceValues
 * rebuilds it from a plain list; both raise the values change event. getFirstValue gives callers a
 * value to read even when the list is null or empty.
 */
package com.cyvovia.game.models;

import app.res.BR;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import java.io.Serializable;
import java.util.ArrayList;

public class InstrumentData extends BaseObservable implements Serializable {
    private ObservableArrayList<InstrumentValue> values = new ObservableArrayList<>();
    private GameStatus status;
    private Boolean ready = false;
    private boolean trading;
    private boolean active;

    public void setValues(ObservableArrayList<InstrumentValue> newVal) {
        values = newVal;
        notifyPropertyChanged(BR.values);
    }

    public GameStatus getStatus() {
        return status;
    }

    public Boolean getReady() {
        return ready;
    }

    public Boolean getTrading() {
        return trading;
    }

    /**
     * The placeholder holds -1.0 and is a new object on each call; it is not stored in the list.
     */
    public InstrumentValue getFirstValue() {
        InstrumentValue result = new InstrumentValue(-1.0);
        if (values!=null && values.size() > 0) result = values.get(0);
        return result;
    }

    public ObservableArrayList<InstrumentValue> getValues() {
        return values;
    }

    public boolean isActive() {
        return active;
    }

    public InstrumentData() {
    }

    public InstrumentData(GameStatus newStatus) {
        status = newStatus;
    }

    public void replaceValues(ArrayList<InstrumentValue> vals) {
        // A new list instance replaces the old one, so listeners attached to the previous list see
        // no change; bindings learn of it through the values event.
        values = new ObservableArrayList<InstrumentValue>();
        values.addAll(vals);
        notifyPropertyChanged(BR.values);
    }

    public InstrumentData(ArrayList<InstrumentValue> initValues,
                          GameStatus newStatus, boolean newReady,
                          boolean newActive) {
        status = newStatus;
        ready = newReady;
        active = newActive;
        // Values are added to the field's initial empty list, and the constructor raises no
        // events.
        values.addAll(initValues);
    }

    public void setTrading(boolean newVal) {
        trading = newVal;
        notifyPropertyChanged(BR.trading);
    }
}
