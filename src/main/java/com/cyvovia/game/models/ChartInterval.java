/*
 * Observable chart timeframe with an id, display title, duration and sort order. Only the title
 * can change after construction, and it raises a change event when it does.
 */
package com.cyvovia.game.models;

import app.res.BR;
import androidx.databinding.BaseObservable;

public class ChartInterval extends BaseObservable {

    private long id;
    private String title;
    private long duration = 3000;
    private int order = 1;

    public ChartInterval(long newId, long newDuration,String newTitle,int newOrder) {
        id = newId;
        duration = newDuration;
        title = newTitle;
        order = newOrder;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality looks at duration alone, so two intervals with different ids, titles or orders
        // but the same duration are equal.
        if (obj instanceof ChartInterval) {
            ChartInterval timeframe = (ChartInterval) obj;
            return duration==timeframe.duration;
        }
        else
            return false;
    }

    public int getOrder() {
        return order;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getDuration() {
        return duration;
    }

    public void setTitle(String newValue){
        title = newValue;
        notifyPropertyChanged(BR.title);
    }

    @Override
    public String toString() {
        // Produces "title : duration:order", e.g. "M1 : 60000:1".
        return title + " : " + duration + ":" + order;
    }
}
