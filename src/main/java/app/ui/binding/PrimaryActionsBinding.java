/*
 * Binds a counter, an enabled flag and an assistant click handler to a bar with two buttons and a
 * count text. Setters set bits 0x1, 0x2 and 0x4; 0x8 marks a full invalidation. executeBindings
 * adds derived bits 0x20 or 0x10 from the enabled value and uses them to decide whether the count
 * is shown. Two small cached listener classes wrap the handler: one forwards clicks to onOpenClick
 * and the other to onCloseClick. Both are attached only while a handler is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import app.binding.TextBindings;
import forex.base.fragment.AssistantDialogFragment;
import forex.binding.ViewBindingAdapters;

public class PrimaryActionsBinding extends ActionBarBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.hook, 4);
        sViewsWithIds.put(ViewIds.title, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private SecondaryClickListener primaryListener;
    @Nullable
    private PrimaryClickListener secondaryListener;

    /**
     * Bits 0x1 count, 0x2 enabled, 0x4 item, 0x8 full invalidation. Bits 0x10 and 0x20 are set
     * only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    public PrimaryActionsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PrimaryActionsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        super(bindingComponent, view, 0, (ImageButton) bindings[1], (ImageButton) bindings[3], (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.countText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((AssistantDialogFragment.AssistantClickListener) variable);
        }
        else {
            success = false;
        }
        return success;
    }

    @Override
    public void setCount(@Nullable final Integer count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable final Boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final AssistantDialogFragment.AssistantClickListener item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer count = this.count;
        final Boolean enabled = this.enabled;
        final AssistantDialogFragment.AssistantClickListener item = this.item;
        // 9 is 0x1 or 0x8. A null count unboxes to 0.
        final int animateCounterText = ((dirtyFlags & 9) != 0) ? ViewDataBinding.safeUnbox(count) : 0;
        // 11 is 0x1, 0x2 or 0x8. The count bit is included because the count's visibility depends
        // on enabled as well, and a null enabled unboxes to false.
        final boolean safeUnboxEnabled = ((dirtyFlags & 11) != 0) ? ViewDataBinding.safeUnbox(enabled) : false;
        // bit 32 marks "enabled is true", bit 16 "enabled is false"
        if ((dirtyFlags & 11) != 0) {
            if (safeUnboxEnabled) {
                dirtyFlags |= 32;
            } else {
                dirtyFlags |= 16;
            }
        }

        // primaryListener & secondaryListener
        PrimaryClickListener primaryListener = null;
        SecondaryClickListener secondaryListener = null;
        // 12 is 0x4 or 0x8. With a null item both locals stay null, so all three views below lose
        // their click listeners.
        if (((dirtyFlags & 12) != 0) && (item != null)) {
            SecondaryClickListener secondaryListenerTmp = this.primaryListener;
            if (secondaryListenerTmp == null) {
                secondaryListenerTmp = new SecondaryClickListener();
                this.primaryListener = secondaryListenerTmp;
            }
            // setItem returns the same instance when the item is non-null, so no new listener is
            // allocated on each pass.
            secondaryListener = secondaryListenerTmp.setItem(item);

            PrimaryClickListener primaryListenerTmp = this.secondaryListener;
            if (primaryListenerTmp == null) {
                primaryListenerTmp = new PrimaryClickListener();
                this.secondaryListener = primaryListenerTmp;
            }
            primaryListener = primaryListenerTmp.setItem(item);
        }

        // Bit 0x20 was set only when enabled is true, so the count is tested only in that case.
        // For example, enabled true with count 3 gives true; enabled false gives false whatever
        // the count.
        final boolean countGreaterZero = ((dirtyFlags & 0x20) != 0) && (ViewDataBinding.safeUnbox(count) > 0);
        // Repeats the enabled test. For example, enabled true with count 0 gives false, and
        // enabled true with count 5 gives true.
        final boolean visibleCountText = ((dirtyFlags & 0xbL) != 0) && (safeUnboxEnabled ? countGreaterZero : false);

        if ((dirtyFlags & 0xcL) != 0) {
            // The primary button opens; the secondary button and the count text both close,
            // because they share the secondary listener.
            this.primaryButton.setOnClickListener(primaryListener);
            this.secondaryButton.setOnClickListener(secondaryListener);
            this.countText.setOnClickListener(secondaryListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The secondary button's visibility follows enabled alone.
            ViewBindingAdapters.setViewInvisible(this.secondaryButton, safeUnboxEnabled);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindingAdapters.setViewInvisible(this.countText, visibleCountText);
        }
        if ((dirtyFlags & 9) != 0) {
            // Animates to the new count; this runs only when the count changed or on a full
            // invalidation.
            TextBindings.animateCounterText(this.countText, animateCounterText);
        }
    }

    /**
     * Forwards clicks to the assistant handler's onOpenClick.
     */
    public static class PrimaryClickListener implements View.OnClickListener {

        private AssistantDialogFragment.AssistantClickListener item;

        /**
         * Returning null for a null item lets the binding detach the listener in a single
         * assignment.
         */
        public PrimaryClickListener setItem(AssistantDialogFragment.AssistantClickListener item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            // The item is non-null whenever this listener is attached, because setItem returns
            // null otherwise.
            this.item.onOpenClick(arg0);
        }
    }

    /**
     * Forwards clicks to the assistant handler's onCloseClick. It is cached and reused the same
     * way as PrimaryClickListener.
     */
    public static class SecondaryClickListener implements View.OnClickListener {

        private AssistantDialogFragment.AssistantClickListener item;

        public SecondaryClickListener setItem(AssistantDialogFragment.AssistantClickListener item) {
            this.item = item;
            return (item == null) ? null : this;
        }

        @Override
        public void onClick(final View arg0) {
            this.item.onCloseClick(arg0);
        }
    }
}
