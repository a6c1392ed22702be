/*
 * Abstract data-binding base for a dialog layout. It exposes the container, submit button and
 * constraint-layout root as public views. Subclasses implement the two setters for a trade-list
 * holder and a dismiss listener, which are kept in the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.UnsuccessfulTradesDialogFragment;

public abstract class DetailBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final Button submitButton;
    public final ConstraintLayout rootLayout;
    // variables
    protected UnsuccessfulTradesDialogFragment.TradeListHolder state;
    protected UnsuccessfulTradesDialogFragment.DismissClickListener handler;

    /**
     * Receives every view mapped from the layout but keeps only the container, button and
     * constraint layout; the guidelines, images and profit/loss texts are accepted and dropped.
     */
    protected DetailBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final LinearLayout container, final Button button, final Guideline guideline, final ImageView imageView, final ImageView imageView1, final Guideline guideline2, final View view, final Guideline guideline3, final ConstraintLayout constraintLayout, final Guideline horizontalGuidelineTop, final Guideline horizontalGuidelineBottom, final TextView lossText, final TextView lossTitle, final TextView profitText, final TextView profitTitle) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.submitButton = button;
        this.rootLayout = constraintLayout;
    }

/**
 * Implemented by the concrete binding, which marks its variable dirty and schedules a rebind.
 */
public abstract void setPrimaryModel(@Nullable final UnsuccessfulTradesDialogFragment.TradeListHolder state);

public abstract void setSecondaryModel(@Nullable final UnsuccessfulTradesDialogFragment.DismissClickListener handler);

}
