/*
 * Abstract binding base for a creative-link card. It keeps six card views as public fields and
 * holds the isVisibleItem and link variables, which concrete bindings fill through the two
 * abstract setters and read when binding.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class CreativeLinkBinding3 extends ViewDataBinding {

    public final ImageView backgroundView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final ImageView iconView;
    public final TextView titleCenterView;
    public final TextView readStateView;
    /**
     * Protected so subclasses can store them from the setters; they start as false and null.
     */
    protected boolean isVisibleItem;
    protected CreativeLinkItem link;

    protected CreativeLinkBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView backgroundView
        , View contentLayout
        , TextView titleView
        , TextView descriptionView
        , Guideline guideline
        , ImageView iconView
        , TextView titleCenterView
        , TextView readStateView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.iconView = iconView;
        this.titleCenterView = titleCenterView;
        this.readStateView = readStateView;
    }
    public abstract void setIsVisibleItem(boolean IsVisibleItem);
    public abstract void setLink(CreativeLinkItem Link);
}
