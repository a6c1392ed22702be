/*
 * Binds a dialog that lists unsuccessful trades and has a submit button that dismisses it. Two
 * variables, a trade list holder and a dismiss handler, arrive through setVariable or the two
 * setters, and each sets one dirty bit. executeBindings then fills the container from the holder's
 * trades and wires the button through a reusable click adapter that forwards to the handler. No
 * fields are observed, so only the setters and invalidateAll start a pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;

import forex.base.fragment.UnsuccessfulTradesDialogFragment;

import java.util.List;

public class UnsuccessfulTradesDialogBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 14 are found by view id; the root, container and submit button take slots 0
        // to 2, which gives an array size of 15.
        sViewsWithIds.put(ViewIds.imageView13, 3);
        sViewsWithIds.put(ViewIds.textView6, 4);
        sViewsWithIds.put(ViewIds.text_start, 5);
        sViewsWithIds.put(ViewIds.line_top, 6);
        sViewsWithIds.put(ViewIds.text_end, 7);
        sViewsWithIds.put(ViewIds.line1, 8);
        sViewsWithIds.put(ViewIds.textView21, 9);
        sViewsWithIds.put(ViewIds.textView22, 10);
        sViewsWithIds.put(ViewIds.imageView16, 11);
        sViewsWithIds.put(ViewIds.textView23, 12);
        sViewsWithIds.put(ViewIds.content_start, 13);
        sViewsWithIds.put(ViewIds.last_trades_top, 14);
    }

    // listeners
    @Nullable
    private UnsuccessfulTradesDialogBinding.TradesClickListener clickListener;

    /**
     * Bit meanings: 0x1 state, 0x2 handler, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public UnsuccessfulTradesDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UnsuccessfulTradesDialogBinding(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (Button) bindings[2]
                , (Guideline) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[11]
                , (Guideline) bindings[14]
                , (View) bindings[8]
                , (Guideline) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[7]
                , (Guideline) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
        );
        this.container.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of both masks, 0x5 and 0x6, so a full rebind fills the trades
                // and wires the button.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            // BR.state feeds setPrimaryModel and BR.handler feeds setSecondaryModel; any other id
            // returns false.
            setPrimaryModel((UnsuccessfulTradesDialogFragment.TradeListHolder) variable);
        }
        else if (BR.handler == variableId) {
            setSecondaryModel((UnsuccessfulTradesDialogFragment.DismissClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryModel(@Nullable UnsuccessfulTradesDialogFragment.TradeListHolder state) {
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setSecondaryModel(@Nullable UnsuccessfulTradesDialogFragment.DismissClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List stateTrades = null;
        UnsuccessfulTradesDialogFragment.TradeListHolder state = this.state;
        UnsuccessfulTradesDialogBinding.TradesClickListener handlerDismissClickListenerAndHandlerJavaLangObjectNull = null;
        UnsuccessfulTradesDialogFragment.DismissClickListener handler = this.handler;
        UnsuccessfulTradesDialogBinding.TradesClickListener handlerDismissClickListener = null;
        boolean handlerJavaLangObjectNull = false;

        // 0x5 is state or full rebind; with no state the trades stay null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (state != null) {
                    // read state.trades
                    stateTrades = state.getTrades();
                }
        }
        // 0x6 is handler or full rebind. For example, setSecondaryModel(null) sets 0x2 but skips
        // the branch below, so the button's listener is set to null and clicks do nothing.
        if ((dirtyFlags & 0x6L) != 0) {

                // read handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    if (clickListener == null) {
                        // The adapter is created once and reused; later passes only point it at
                        // the new handler.
                        clickListener = new TradesClickListener();
                    }
                    handlerDismissClickListener = clickListener.bindItem(handler);
                    handlerDismissClickListenerAndHandlerJavaLangObjectNull = handlerDismissClickListener;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Runs on each state change or full rebind, and may pass a null list.
                UnsuccessfulTradesDialogFragment.populateTrades(this.container, stateTrades);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Receives the adapter only when a handler is bound, and null otherwise.
                this.submitButton.setOnClickListener(handlerDismissClickListenerAndHandlerJavaLangObjectNull);
        }
    }
    // Forwards clicks to the bound dismiss handler
    public static class TradesClickListener implements View.OnClickListener{
        /**
         * The handler that receives clicks, replaced on each call to bindItem.
         */
        private UnsuccessfulTradesDialogFragment.DismissClickListener item;
        public TradesClickListener bindItem(UnsuccessfulTradesDialogFragment.DismissClickListener item) {
            this.item = item;
            // Returns null for a null handler so the caller installs no listener. Otherwise it
            // returns this same shared instance, so rebinding also changes the target of a
            // listener already attached to the button.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The item is non-null here as long as the adapter is attached only after a non-null
            // bind, which is how executeBindings uses it.
            this.item.onDismissClick(arg0); 
        }
    }
}
