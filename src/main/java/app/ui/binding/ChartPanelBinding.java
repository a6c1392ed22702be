/*
 * Abstract binding for a panel with a header, a value label and a value text, holding an Offer and
 * a rate dialog callback that concrete subclasses receive through the two abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.Offer;

import forex.base.fragment.RateDialogFragment;

public abstract class ChartPanelBinding extends ViewDataBinding {
    @NonNull
    public final View header;

    @NonNull
    public final TextView valueLabel;

    @NonNull
    public final TextView valueText;


    @Nullable
    protected Offer tradeInfo;
    @Nullable
    protected RateDialogFragment.RateDialogCallback detail;

    /**
     * Stores the header, value label and value text views as public fields; localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    protected ChartPanelBinding(Object bindingComponent, View root, int localFieldCount,
                                 View header, TextView valueLabel, TextView subtitle,
                                 ImageView logo, ImageView infoButton, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.valueLabel = valueLabel;
        this.valueText = valueText;
    }

    public abstract void setTradeInfo (@Nullable Offer trade);
    public abstract void setDetail (@Nullable RateDialogFragment.RateDialogCallback info);

}
