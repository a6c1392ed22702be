/*
 * Abstract binding base for a history widget with title and description text views. Subclasses
 * implement the setter for a HistoryWidgetModel kept in the protected viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.HistoryWidgetModel;

public abstract class WidgetBinding extends ViewDataBinding {

    // variables
    protected HistoryWidgetModel viewModel;
    // views
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Keeps both text views; the image view is accepted to match the layout's parameter order but
     * is not stored.
     */
    protected WidgetBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final TextView textView, final ImageView imageView, final TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = textView;
        this.descriptionView = textView2;
    }

/**
 * Implemented by the concrete binding, which stores the model and schedules a rebind.
 */
public abstract void setViewModel(@Nullable final HistoryWidgetModel viewModel);

}
