/*
 * Holds the loading state of one creative link for data binding. The key and handler key are fixed
 * at construction. setLink and setError change the link together with its error, loaded and read
 * flags. Each of them then raises BR property changes, or a change on linkObserver, so that bound
 * views refresh.
 */
package com.cyvovia.game.creative;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.cyvovia.game.help.CreativeLink;
import app.res.BR;

public class CreativeLinkItem extends BaseObservable {
    private final String key;
    /**
     * Mirrors link for observers. It is updated by a non-null setLink, and by setError(true),
     * which republishes the current link.
     */
    public final ObservableField<CreativeLink> linkObserver = new ObservableField<>();
    private CreativeLink link = null;
    private String site = "";
    private final int handlerKey;
    private boolean isRead = false;
    private boolean hasError = false;
    private boolean isLoaded = false;

    public CreativeLinkItem(String key, int handlerKey) {
        this.key = key;
        this.handlerKey = handlerKey;
    }

    public int getHandlerKey() {
        return this.handlerKey;
    }

    public String getKey() {
        return this.key;
    }

    public CreativeLink getLink() {
        return this.link;
    }

    public String getSite() {
        return this.site;
    }

    /**
     * This is true only when setError(true) was the most recent state change. setError(false) sets
     * hasError but clears isLoaded, so this returns false. A later non-null setLink clears
     * hasError.
     */
    public boolean isCorrupted() {
        return this.hasError && this.isLoaded;
    }

    public boolean isLoaded() {
        return this.isLoaded;
    }

    public boolean isRead() {
        return this.isRead;
    }

    public void setError(boolean isLoaded) {
        this.hasError = true;
        this.isLoaded = isLoaded;
        notifyPropertyChanged(BR.corrupted);
        notifyPropertyChanged(BR.loaded);
        // Any exception from setting or notifying the observer is swallowed, so setError never
        // throws from here.
        try {
            if (this.isLoaded) {
                this.linkObserver.set(this.link);
                this.linkObserver.notifyChange();
            }
        } catch (Exception e) {
        }
    }

    /**
     * With a null link the field is cleared but the error, loaded and read flags keep their
     * previous values.
     */
    public void setLink(CreativeLink creativeLink) {
        this.link = creativeLink;
        if (creativeLink != null) {
            this.hasError = false;
            this.isLoaded = true;
            this.linkObserver.set(creativeLink);
            // Links of type 1 and 8 are not marked as read automatically
            if (creativeLink.getType() != 1 && creativeLink.getType() != 8) {
                setReadState(true);
            }
        }
        // This runs even for a null link, so observers also learn that the link was cleared.
        this.linkObserver.notifyChange();
        notifyPropertyChanged(BR.link);
        notifyPropertyChanged(BR.loaded);
    }

    public void setReadState(boolean isRead) {
        this.isRead = isRead;
        notifyPropertyChanged(BR.read);
    }

    /**
     * Unlike the other setters, this raises no property change, so bound views will not refresh on
     * it.
     */
    public void setSite(String site) {
        this.site = site;
    }
}
