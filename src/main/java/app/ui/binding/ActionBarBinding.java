/*
 * Abstract data-binding base for an action bar layout. It exposes final references to two image
 * buttons and a count text view, and keeps protected slots for an enabled flag, a click-listener
 * item and a count, whose three abstract setters a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.AssistantDialogFragment;

/**
 * Only the primary, secondary and count views are stored. The hook icon and title arguments are
 * taken in by position but not kept as fields.
 */
public abstract class ActionBarBinding extends ViewDataBinding {

    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton primaryButton
        , android.widget.ImageButton secondaryButton
        , android.widget.TextView countText
        , android.widget.ImageView threadIcon
        , android.widget.TextView threadTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.countText = countText;
    }

    /**
     * Storing the value and requesting a rebind is left to the subclass; the protected fields
     * enabled, item and count below are the matching slots.
     */
    public abstract void setItem(@Nullable AssistantDialogFragment.AssistantClickListener item);

    public abstract void setEnabled(@Nullable Boolean enabled);

    protected Boolean enabled;
    protected AssistantDialogFragment.AssistantClickListener item;
    public final android.widget.ImageButton primaryButton;
    public final android.widget.ImageButton secondaryButton;
    public final android.widget.TextView countText;

    public abstract void setCount(@Nullable Integer count);

    protected Integer count;
}
