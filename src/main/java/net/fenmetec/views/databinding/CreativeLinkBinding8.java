/*
 * Declares the abstract data binding for a creative link view: it keeps the logo, badge and title
 * views passed to its constructor, and leaves setting the visibility flag and the link item to
 * concrete subclasses.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class CreativeLinkBinding8 extends ViewDataBinding {
    public final ImageView logo;
    public final ImageView badge;
    public final TextView title;

    protected boolean isVisibleItem;
    protected CreativeLinkItem link;

    /**
     * Receives views already located in the layout; the Guideline argument is accepted but not
     * stored in any field.
     */
    protected CreativeLinkBinding8(Object bindingComponent, View root, int localFieldCount, ImageView logo, Guideline guideline, ImageView badge, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.logo = logo;
        this.badge = badge;
        this.title = title;
    }

    public abstract void setIsVisibleItem(boolean isVisible);

    public abstract void setLink(CreativeLinkItem model);
}
