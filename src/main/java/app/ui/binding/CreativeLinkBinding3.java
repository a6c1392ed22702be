/*
 * Binds a layout whose root includes the smart assistant list item, and forwards its two
 * variables, a link and an assistant router, to that included StatsBinding. Setters and observed
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * bits under the same lock and pushes only the variables whose bits are set. The nested binding is
 * flushed right after, so both layouts update in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import com.cyvovia.game.creative.CreativeLinkItem;
import forex.base.util.assistant.CreativeLinkRouter;
import app.res.LayoutIds;
import net.fenmetec.views.databinding.StatsBinding;

public class CreativeLinkBinding3 extends CreativeLinkBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: the include at slot 0, the root container, puts the included layout's
        // binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"smart_assistant_list_item"},
            new int[] {1},
            new int[] { LayoutIds.smart_assistant_list_item});
        sViewsWithIds = null;
    }
    private final ConstraintLayout container;
    private final StatsBinding stats;

    public CreativeLinkBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-element array: slot 0 holds the root ConstraintLayout and slot 1
        // the included StatsBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CreativeLinkBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: only the link is observed, in slot 0; the assistant is stored without
        // an observer.
        super(bindingComponent, root, 1
            );
        this.stats = (StatsBinding) bindings[1];
        // Registers the included binding as contained, so it is tied to this binding rather than
        // bound on its own.
        setContainedBinding(this.stats);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.link == variableId) {
            setLink((CreativeLinkItem) variable);
        }
        else if (BR.assistant == variableId) {
            setAssistant((CreativeLinkRouter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(CreativeLinkItem Link) {
        updateRegistration(0, Link);
        this.link = Link;
        // The lock matches the one in executeBindings, so a bit set here is never lost between the
        // snapshot and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    public void setAssistant(CreativeLinkRouter Assistant) {
        this.assistant = Assistant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.assistant);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x4 is in both masks used by
                // executeBindings, so it already forces every update.
                mDirtyFlags = 0x4L;
        }
        stats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onLinkChanged((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    private boolean onLinkChanged(CreativeLinkItem Link, int fieldId) {
        // Only a whole-object change (BR._all) marks the link dirty; other property ids return
        // false and request no rebind from here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreativeLinkItem link = this.link;
        CreativeLinkRouter assistant = this.assistant;
        // Example: after only setAssistant the flags are 0x2. Since 0x2 & 0x5 is 0, setLink is
        // skipped, while 0x2 & 0x6 is 0x2, so setAdapter runs. After invalidateAll (0x4) both run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.stats.setLink(link);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.stats.setAdapter(assistant);
        }
        // Runs the included binding's pending work now, inside this pass.
        executeBindingsOn(stats);
    }
    // one bit per variable or observed property; 0x4 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
