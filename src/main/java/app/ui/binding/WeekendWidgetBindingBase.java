/*
 * Keeps three of the weekend widget's views and three nullable variables for a subclass to bind;
 * storing each variable is left to the abstract setters.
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
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.WeekendWidgetModel;

/**
 * Base of the weekend widget binding: the views the binding writes to and its three variables.
 * The other views are taken by position but not kept.
 */
public abstract class WeekendWidgetBindingBase extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final TextView timeLeftText;
    @NonNull
    public final ConstraintLayout container;

    /**
     * There are two separate click listener slots, onClickListener and clickListener, each with
     * its own setter; this class attaches neither.
     */
    @Nullable
    protected View.OnClickListener onClickListener;
    @Nullable
    protected WeekendWidgetModel model;
    @Nullable
    protected View.OnClickListener clickListener;

    /**
     * Eleven views arrive in mapped order; only button, timeLeftText and container are stored, and
     * the other eight are dropped once the constructor returns.
     */
    protected WeekendWidgetBindingBase(Object bindingComponent, View root, int localFieldCount,
            View background, LinearLayout collapseContainer, ImageView dropdown, ImageView icTimer,
            Button button, TextView text, TextView timeLeftText, LinearLayout timerContainer,
            TextView title, LinearLayout widget, ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.timeLeftText = timeLeftText;
        this.container = container;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setModel(@Nullable WeekendWidgetModel model);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
