package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

/**
 * Base for the creative link item layout; keeps five views and leaves the first image view and the
 * plain view unstored.
 */
public abstract class CreativeLinkItemBinding5 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView imageView;
    public final TextView detailText;
    public final TextView summaryText;
    protected boolean isVisibleItem;
    protected CreativeLinkItem item;
    
    protected CreativeLinkItemBinding5(final Object o, final View view, final int n, final ImageView imageView, final View view2, final TextView titleText, final TextView descriptionText, final ImageView imageView2, final ImageView imageView3, final TextView detailText, final TextView summaryText) {
        super(o, view, n);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        // The stored image is the third image parameter, not the first or second.
        this.imageView = imageView3;
        this.detailText = detailText;
        this.summaryText = summaryText;
    }
    
    public abstract void setIsVisibleItem(final boolean p0);
    
    /**
     * Takes a CreativeLinkItem despite the setLink name.
     */
    public abstract void setLink(final CreativeLinkItem p0);
}
