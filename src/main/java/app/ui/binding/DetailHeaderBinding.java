/*
 * Abstract data-binding base for a header layout: the constructor hands the binding component,
 * root and local field count to ViewDataBinding and keeps the divider, title and subtitle views as
 * public fields. A subclass implements setSummary and setDetails, which take an Offer and a
 * RateDialogCallback and can be stored in mSummary and mDetails.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import forex.base.fragment.RateDialogFragment;
import app.model.Offer;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final android.view.View divider;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    protected Offer mSummary;
    protected RateDialogFragment.RateDialogCallback mDetails;

    protected DetailHeaderBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.TextView titleView
        , android.widget.TextView info
        , android.widget.ImageView viewTradeIcon
        , android.widget.ImageView viewTrendIcon
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setDetails(RateDialogFragment.RateDialogCallback Details);
    public abstract void setSummary(Offer Summary);
}
