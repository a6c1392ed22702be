/*
 * Abstract binding base for a brokers widget layout, holding final references to value, title and
 * online text views plus a protected view model slot, with setViewModel left abstract for a
 * subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.BrokersWidgetModel;

public abstract class BrokersWidgetBinding extends ViewDataBinding {

    protected BrokersWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , android.widget.TextView onlineView
        ) {
        // The iconView argument is accepted by position but not kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.valueView = valueView;
        this.titleView = titleView;
        this.onlineView = onlineView;
    }

    public abstract void setViewModel(@Nullable BrokersWidgetModel viewModel);

    public final android.widget.TextView valueView;

    protected BrokersWidgetModel mViewModel;
    public final android.widget.TextView titleView;
    public final android.widget.TextView onlineView;
}
