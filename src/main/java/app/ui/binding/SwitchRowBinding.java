/*
 * Abstract binding base for a settings-style row that contains a switch. It exposes the container,
 * root layout, toggle and label as views. Subclasses implement four setters: an enabled flag, a
 * StockTimeDialogFragment, a LowActivityPresenter and a CreativeLinkRouter. Their values are kept
 * in the protected fields for the concrete binding to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.LowActivityPresenter;
import forex.base.fragment.StockTimeDialogFragment;
import forex.base.util.assistant.CreativeLinkRouter;

public abstract class SwitchRowBinding extends ViewDataBinding {

    // views
    public final RelativeLayout container;
    public final ConstraintLayout rootLayout;
    public final Switch toggle;
    public final TextView label;
    // variables
    protected boolean isEnabled;
    protected StockTimeDialogFragment viewModel;
    protected LowActivityPresenter model;
    protected CreativeLinkRouter listener;

    /**
     * Receives twenty mapped views but keeps only four. The rest, including guidelines, a barrier,
     * images and extra texts, are accepted so the parameter order matches the layout and are then
     * dropped.
     */
    protected SwitchRowBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final TextView subtext, final ImageView imageView, final RelativeLayout container, final ConstraintLayout constraintLayout, final TextView textView, final TextView arrowIcon, final ImageView imageView1, final View divider, final Guideline guideline, final TextView textView1, final Switch toggle, final Guideline guideline2, final TextView label, final TextView bodyText, final View imageView2, final Barrier view, final Guideline view1, final TextView title) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.rootLayout = constraintLayout;
        this.toggle = toggle;
        this.label = label;
    }

/**
 * Takes a primitive, so callers cannot pass null, unlike the other three setters.
 */
public abstract void setEnabled(final boolean enabled);

/**
 * Implemented by the concrete binding; each setter stores its value and schedules a rebind.
 */
public abstract void setViewModel(@Nullable final StockTimeDialogFragment viewModel);

public abstract void setModel(@Nullable final LowActivityPresenter model);

public abstract void setListener(@Nullable final CreativeLinkRouter listener);

}
