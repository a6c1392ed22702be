/*
 * Declares the abstract binding for a link card layout. It keeps the title and description text
 * views as public fields and holds two bound variables, a visibility flag and a CreativeLink.
 * Subclasses store both variables through the two abstract setters and read them when they push
 * values into the views.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class CreativeLinkBinding6 extends ViewDataBinding {

    public final TextView titleText;
    public final TextView descriptionText;
    protected boolean isVisibleItem;
    protected CreativeLink link;
    
    protected CreativeLinkBinding6(final Object o, final View view, final int n, final View view2, final ImageView imageView, final Guideline guideline, final Guideline guideline2, final Guideline guideline3, final Guideline guideline4, final TextView titleText, final TextView descriptionText) {
        super(o, view, n);
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
    
    public abstract void setIsVisibleItem(final boolean p0);
    
    public abstract void setLink(final CreativeLink p0);
}
