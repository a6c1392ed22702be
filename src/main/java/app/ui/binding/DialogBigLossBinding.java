/*
 * Binds a big-loss dialog layout to a Quote, a value listener and an included header binding. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * copies and clears those bits under the lock, then updates only the views whose mask bits are
 * set. The bits are 0x1 for a header change, 0x2 for the listener, 0x4 for the quote and 0x8 for a
 * full refresh from invalidateAll. The confirm button's click reads the listener and quote current
 * at click time, so a new listener needs no view update.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;

public class DialogBigLossBinding extends DetailBinding2 implements forex.purple.click.BindingClickListener.ClickHandler {

    /**
     * Declares the one include: the view in slot 1 holds the header_dialog layout, and its binding
     * goes into slot 7 of the 15-slot array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
            1, new String[] {"header_dialog"},
            new int[] {7}, new int[] {app.res.LayoutIds.header_dialog});
        // Views that have ids but no expressions map to slots 8 through 14, so the parent
        // constructor can take them from the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.background, 8);
        sViewsWithIds.put(ViewIds.diagram, 9);
        sViewsWithIds.put(ViewIds.cloud, 10);
        sViewsWithIds.put(ViewIds.soros, 11);
        sViewsWithIds.put(ViewIds.dollar, 12);
        sViewsWithIds.put(ViewIds.guideline_v_1, 13);
        sViewsWithIds.put(ViewIds.guideline_v_2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public DialogBigLossBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns the 15-element array that the
        // private constructor casts from; its indexes must agree with sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogBigLossBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable slots, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[8], (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[10], (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6], (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14], (DialogModelHolder) bindings[7]
            , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.confirmButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new forex.purple.click.BindingClickListener(this, 1);
        // The mDirtyFlags initializer runs after super returns, so this call replaces its all-ones
        // value with just bit 0x8 before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough: it falls in both masks that executeBindings tests (0x8
                // and 0xc), so every view is set on the next pass. The header binding is
                // invalidated on its own.
                mDirtyFlags = 0x8L;
        }
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included header keeps its own dirty state, so the dialog reports pending work while
        // either one has some.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false.
        if (BR.valueListener == variableId) {
            setListener((forex.base.fragment.BigLossFragment.BigLossValueListener) variable);
        }
        else if (BR.quote == variableId) {
            setPresenter((app.model.Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable forex.base.fragment.BigLossFragment.BigLossValueListener ValueListener) {
        // Bit 0x2 matches neither mask in executeBindings, so no view changes; only onClick sees
        // the new listener.
        this.listener = ValueListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.valueListener);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.model.Quote Quote) {
        // Bit 0x4 falls in mask 0xc, so the next pass rewrites all four quote texts.
        this.presenter = Quote;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeHeader((DialogModelHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(DialogModelHolder object, int fieldId) {
        // Only a whole-object change of the header sets 0x1. No mask tests that bit, and
        // executeBindingsOn at the end re-runs the header's bindings anyway.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets bits for
        // the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model.Quote quote = this.presenter;
        double quoteRate = 0.0;
        double quoteLose = 0.0;
        int quoteCount = 0;

        if ((dirtyFlags & 0xcL) != 0) {


                // With a null quote the defaults 0.0, 0.0 and 0 still reach the four text setters,
                // so old values are overwritten rather than kept.
                if (quote != null) {
                    // read quote.rate
                    quoteRate = quote.getRate();
                    // read quote.amount
                    quoteLose = quote.getAmount();
                    // read quote.count
                    quoteCount = quote.getCount();
                }
        }
        // Only a full refresh attaches the click callback and sets the header title, since neither
        // depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
            this.statusView.setTitle(getRoot().getResources().getString(StringResources.dialog_big_loss_title));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.TextBindings.setLabelWithDollarsBang(this.titleText, quoteRate, this.titleText.getResources().getString(StringResources.big_loss_soros));
            app.binding.TextBindings.setLabelWithDollars(this.subtitleText, quoteRate, this.subtitleText.getResources().getString(StringResources.get_gift));
            app.binding.TextBindings.setWholeNumberText(this.valueText, quoteLose);
            app.binding.TextBindings.setPrefixedText(this.detailText, quoteCount, this.detailText.getResources().getString(StringResources.loss_percent));
        }
        // Runs the included header's pending bindings in the same pass, after the dialog's own
        // views.
        executeBindingsOn(statusView);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // valueListener
        forex.base.fragment.BigLossFragment.BigLossValueListener valueListener = this.listener;
        // valueListener != null
        boolean valueListenerJavaLangObjectNull = false;
        // quote != null
        boolean quoteJavaLangObjectNull = false;
        // quote
        app.model.Quote quote = this.presenter;


        // valueListener != null
        valueListenerJavaLangObjectNull = (valueListener) != (null);
        // quote != null
        quoteJavaLangObjectNull = (quote) != (null);
        // The rate is forwarded only when both a listener and a quote are set; otherwise the click
        // does nothing.
        if ((valueListenerJavaLangObjectNull) && (quoteJavaLangObjectNull)) {




            valueListener.onValueSelected(quote.getRate());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
