/*
 * Base type for a creative link item layout binding. It holds the bound CreativeLinkItem and a
 * visibility flag as protected state, and exposes nine views as public final fields. Subclasses
 * implement setLink and setIsVisibleItem and do the actual binding, while callers reach the views
 * directly through the fields.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class CreativeLinkItemBinding4 extends ViewDataBinding {

    // variables
    protected CreativeLinkItem link;
    /**
     * Starts as false until setIsVisibleItem is called, since a Java boolean field defaults to
     * false.
     */
    protected boolean visibleItem;

    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.widget.ImageView preview;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.ImageView linkIcon;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView description;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.view.View divider;

    /**
     * Each exposed view is assigned once to its final field here, so the fields stay fixed for the
     * life of the binding. _localFieldCount goes to ViewDataBinding to size its observer slots.
     */
    protected CreativeLinkItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView background
        , androidx.constraintlayout.widget.Guideline guidelineDescription
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineRight
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineSubtitle
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , androidx.constraintlayout.widget.Guideline guidelineTopThumbnail
        , androidx.constraintlayout.widget.Guideline guidelineTopTitle
        , android.widget.ImageView preview
        , android.widget.ImageView thumbnail
        , android.widget.ImageView linkIcon
        , android.widget.ImageView arrow
        , android.widget.TextView title
        , androidx.appcompat.widget.AppCompatTextView description
        , android.widget.TextView subtitle
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.preview = preview;
        this.thumbnail = thumbnail;
        this.linkIcon = linkIcon;
        this.arrow = arrow;
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.divider = divider;
    }


    /**
     * Counterpart of the visibleItem field. It takes a primitive, so there is no null case.
     */
    public abstract void setIsVisibleItem(boolean IsVisibleItem);

    /**
     * Accepts null, as annotated. How a null link is displayed is up to the implementing subclass.
     */
    public abstract void setLink(@Nullable CreativeLinkItem CreativeLinkItem);
}
