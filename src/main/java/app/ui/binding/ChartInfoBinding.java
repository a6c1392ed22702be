/*
 * Declares an abstract binding that exposes a title, icon and value view as public fields and
 * holds an optional FaqItemWrapper, which subclasses must accept through setChartModel.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapters.FaqAdapter.FaqItemWrapper;

public abstract class ChartInfoBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected FaqItemWrapper chartModel;
    // views
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView valueText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed local
     * fields from it.
     */
    protected ChartInfoBinding(Object bindingComponent, final android.view.View root, final int localFieldCount, final android.widget.TextView title, final android.view.View header,
                               final android.widget.ImageView icon, final android.widget.TextView value) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = title;
        this.iconImage = icon;
        this.valueText = value;
    }

    public abstract void setChartModel(@Nullable FaqItemWrapper chartModel);

    public FaqItemWrapper getChartModel() { return chartModel; }

}
