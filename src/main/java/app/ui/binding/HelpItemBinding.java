/*
 * Abstract binding base for a help/FAQ row made of a divider, a content container, an icon and a
 * label. Subclasses implement setters for an FAQ question, a callback over HelpItem and an
 * expandable-row click listener. Only the help model and the view model have public getters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.FAQQuestion;
import com.cyvovia.game.help.HelpItem;
import app.callbacks.ResultCallback;
import forex.base.view.ExpandableViewHolder;

public abstract class HelpItemBinding extends ViewDataBinding {

    // views
    public final View divider;
    public final LinearLayout content;
    public final ImageView icon;
    public final TextView label;
    // variables
    protected FAQQuestion helpModel;
    /**
     * Has a setter but, unlike the other two variables, no getter.
     */
    protected ResultCallback<HelpItem> pageList;
    protected ExpandableViewHolder.ClickListener viewModel;

    /**
     * Keeps all four views it receives. The order of the parameters must match the subclass's cast
     * of the mapped bindings.
     */
    protected HelpItemBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final View divider, final LinearLayout linearLayout, final ImageView imageView, final TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.divider = divider;
        this.content = linearLayout;
        this.icon = imageView;
        this.label = textView;
    }

public abstract void setPageList(@Nullable final ResultCallback<HelpItem> pageList);

public abstract void setHelpModel(@Nullable final FAQQuestion helpModel);
/**
 * Returns the value most recently stored by the subclass setter, or null before any call.
 */
public FAQQuestion getHelpModel() { return helpModel; }

public abstract void setViewModel(@Nullable final ExpandableViewHolder.ClickListener viewModel);
/**
 * Returns the current click listener, or null if none has been set.
 */
public ExpandableViewHolder.ClickListener getViewModel() { return viewModel; }

}
