/*
 * Abstract binding base for a test-mode list row with one action button. Subclasses implement
 * setters for the row's ConfigSection and a callback typed on ConfigSection.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ResultCallback;
import forex.base.testmode.config.model.ConfigSection;

public abstract class TestModeItemBinding extends ViewDataBinding {

    // views
    public final Button actionButton;
    // variables
    protected ConfigSection model;
    /**
     * Typed on the same ConfigSection as the model, so the callback can receive this row's
     * section.
     */
    protected ResultCallback<ConfigSection> listModel;

    /**
     * The button is the only view kept; the layout root is handled by the ViewDataBinding base.
     */
    protected TestModeItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final Button button) {
        super(bindingComponent, root, localFieldCount);

        this.actionButton = button;
    }

public abstract void setListModel(@Nullable final ResultCallback<ConfigSection> listModel);

public abstract void setModel(@Nullable final ConfigSection model);

}
