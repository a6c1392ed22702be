/*
 * Binds a low-activity dialog with a notification switch, a time label, a clickable container and
 * an included assistant list item. Four variables are set through setVariable or the typed
 * setters: a link router, a dialog fragment, an enabled flag and a presenter model. Each setter
 * sets one bit in mDirtyFlags and requests a rebind, and executeBindings later reads the bits to
 * refresh only the affected views. The model and the link item it creates are observed, so their
 * property changes also set bits. Switch and container events come back through the CheckHandler
 * and ClickHandler callbacks, which forward them to the model and the fragment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.ViewIds;
import app.ui.callbacks.click.BindingCheckListener;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.creative.CreativeLinkItem;

import forex.base.fragment.BaseDialogFragment;
import forex.base.fragment.StockTimeDialogFragment;
import forex.base.util.assistant.CreativeLinkRouter;
import forex.base.viewmodels.LowActivityPresenter;

import app.res.LayoutIds;
import net.fenmetec.views.databinding.StatsBinding;

public class DialogLowActivityBinding extends SwitchRowBinding implements BindingCheckListener.CheckHandler, BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds one included layout, and its binding lands in slot 5; slots 6 to 19 are
        // filled by view id from the table below, which makes 20 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1
                , new String[] {"smart_assistant_list_item"}
                , new int[] {5}
                , new int[] {LayoutIds.smart_assistant_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.description, 8);
        sViewsWithIds.put(ViewIds.timer, 9);
        sViewsWithIds.put(ViewIds.clock, 10);
        sViewsWithIds.put(ViewIds.timeMessage, 11);
        sViewsWithIds.put(ViewIds.indent, 12);
        sViewsWithIds.put(ViewIds.message, 13);
        sViewsWithIds.put(ViewIds.callToAction, 14);
        sViewsWithIds.put(ViewIds.timerGuideline, 15);
        sViewsWithIds.put(ViewIds.right, 16);
        sViewsWithIds.put(ViewIds.left, 17);
        sViewsWithIds.put(ViewIds.timerBarrier, 18);
        sViewsWithIds.put(ViewIds.dialog_close_button, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final StatsBinding assistantBinding;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * Bit meanings: 0x1 link item changed, 0x2 model replaced or fully changed, 0x4 listener, 0x8
     * viewModel, 0x10 isEnabled, 0x20 model.timeText, 0x40 full rebind. The initial -1 sets them
     * all until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogLowActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogLowActivityBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 2
                , (TextView) bindings[14]
                , (ImageView) bindings[10]
                , (RelativeLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (ImageView) bindings[7]
                , (View) bindings[12]
                , (Guideline) bindings[17]
                , (TextView) bindings[13]
                , (Switch) bindings[3]
                , (Guideline) bindings[16]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
                , (View) bindings[9]
                , (Barrier) bindings[18]
                , (Guideline) bindings[15]
                , (TextView) bindings[6]
        );
        this.container.setTag(null);
        this.rootLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.assistantBinding = (StatsBinding) bindings[5];
        setContainedBinding(this.assistantBinding);
        this.toggle.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        this.checkedChangeListener = new BindingCheckListener(this, 1);
        this.clickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this one bit refreshes
                // every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated here too, because it is rebound from this binding's
        // executeBindings.
        assistantBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here.
        if (assistantBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((CreativeLinkRouter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StockTimeDialogFragment) variable);
        }
        else if (BR.isEnabled == variableId) {
            // The value is cast and unboxed directly, so a null for isEnabled throws a
            // NullPointerException.
            setEnabled(((Boolean) variable).booleanValue());
        }
        else if (BR.model == variableId) {
            setModel((LowActivityPresenter) variable);
        }
        else {
            // An id this layout does not declare is left unhandled, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable CreativeLinkRouter listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x4 is covered only by the mask 0x44, so a new listener only re-sets the
            // assistant binding's adapter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable StockTimeDialogFragment viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, so this bit changes no view; onClick reads the
            // field when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized(this) {
            // Bit 0x10 only re-applies the switch's checked state through the mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable LowActivityPresenter model) {
        // Observes the new model as local field 1, which replaces any earlier model, so its
        // property changes arrive in onFieldChange case 1.
        updateRegistration(1, model);
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding follows the same lifecycle.
        assistantBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the link item registered in executeBindings.
                return isItemChanged((CreativeLinkItem) object, fieldId);
            case 1 :
                return isModelChanged((LowActivityPresenter) object, fieldId);
        }
        return false;
    }
    private boolean isItemChanged(CreativeLinkItem item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the item is handled; any other field id returns false
            // and starts no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean isModelChanged(LowActivityPresenter model, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A timeText change sets 0x20, which the mask 0x62 covers but 0x43 does not, so the
            // label is refreshed without creating a new link item.
            case BR.timeText: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setter called during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreativeLinkRouter listener = this.listener;
        boolean isEnabled = this.isEnabled;
        LowActivityPresenter model = this.model;
        // Outside bits 0x10 and 0x40 this stays false, but the switch is only written under that
        // same mask.
        boolean safeUnboxIsEnabled = (dirtyFlags & 0x50L) != 0 ? safeUnbox(Boolean.valueOf(isEnabled)) : false;
        String timeTextModelGet = null;
        CreativeLinkItem itemLink = null;

        // The outer guard 0x63 is the union of the two inner masks, 0x62 and 0x43.
        if ((dirtyFlags & 0x63L) != 0) {
                if ((dirtyFlags & 0x62L) != 0 && model != null) {
                    // read model.timeText
                    timeTextModelGet = model.getTimeText();
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    if (model != null) {
                        // read model.createLinkItem()
                        itemLink = model.createLinkItem();
                    }
                    // Moves observation to the new item; a null item ends it.
                    updateRegistration(0, itemLink);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Only a full rebind attaches the listeners, because they are final and never
                // change after construction.
                this.container.setOnClickListener(clickListener);
                CompoundButtonBindingAdapter.setListeners(this.toggle, checkedChangeListener, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.assistantBinding.setAdapter(listener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // Receives the item computed above, which is null when the model is null.
                this.assistantBinding.setLink(itemLink);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                CompoundButtonBindingAdapter.setChecked(this.toggle, safeUnboxIsEnabled);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                // Sets the label from model.timeText, or null when there is no model.
                TextViewBindingAdapter.setText(this.label, timeTextModelGet);
        }
        // Runs the included binding's pending pass now, so the adapter and link it just received
        // reach its views in this same frame.
        executeBindingsOn(assistantBinding);
    }

    @Override
    public final void onCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ignores the callback's checked value and reads the switch field instead; nothing is sent
        // while the model is null.
        LowActivityPresenter model = this.model;
        if (model != null) {
            Switch toggle = this.toggle;
            if (toggle != null) {
                toggle.isChecked();
                // read model.setNotifyOn(toggle.isChecked())
                model.setNotifyOn(this.toggle.isChecked());
            }
        }
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A click before a viewModel is set does nothing.
        BaseDialogFragment viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onFinished();
        }
    }
}
