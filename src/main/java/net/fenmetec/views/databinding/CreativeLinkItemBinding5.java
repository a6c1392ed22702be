/*
 * Declares the abstract binding for a link item row. It exposes the title, description, their two
 * placeholders and a read indicator as public fields, and holds a visibility flag and a
 * CreativeLinkItem. Subclasses set these through the two abstract setters.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class CreativeLinkItemBinding5 extends ViewDataBinding {

    public final TextView description;
    public final TextView descriptionPlaceholder;
    public final ImageView readIndicator;
    public final TextView title;
    public final TextView titlePlaceholder;
    protected boolean isVisibleItem;
    protected CreativeLinkItem item;
    
    /**
     * The read indicator is the third image view passed in (imageView3); the first two image views
     * and view2 are not stored.
     */
    protected CreativeLinkItemBinding5(final Object o, final View view, final int n, final ImageView imageView, final View view2, final TextView description, final TextView descriptionPlaceholder, final ImageView imageView2, final ImageView imageView3, final TextView title, final TextView titlePlaceholder) {
        super(o, view, n);
        this.description = description;
        this.descriptionPlaceholder = descriptionPlaceholder;
        this.readIndicator = imageView3;
        this.title = title;
        this.titlePlaceholder = titlePlaceholder;
    }
    
    public abstract void setIsVisibleItem(final boolean p0);
    
    public abstract void setLink(final CreativeLinkItem p0);
}
