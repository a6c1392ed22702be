/*
 * Declares a profile header binding that keeps the separator, title and value views for callers;
 * the guideline, two images and hint passed to the constructor are not stored. Subclasses supply
 * the setters for a rate dialog callback and an Offer model, which are held in the protected
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.Offer;

import forex.base.fragment.RateDialogFragment;

public abstract class ProfileHeaderBinding extends ViewDataBinding {

    public final View separator;
    public final TextView title;
    public final TextView value;

    protected ProfileHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guideline, View separator, TextView title, TextView value, ImageView Image0, ImageView Image1, TextView hint) {
        super(bindingComponent, root, localFieldCount);
        this.separator = separator;
        this.title = title;
        this.value = value;
    }

    public abstract void setHandler(RateDialogFragment.RateDialogCallback handler);

    public abstract void setModel(Offer model);

    protected RateDialogFragment.RateDialogCallback handler;
    protected Offer model;

}
