/*
 * Binds a dialog layout and its included header to a Quote and a presenter. Setters store a
 * variable, OR a bit into dirtyFlags and request a rebind; executeBindings later reads and clears
 * those bits and updates only the views whose mask matches. The quote's rate, amount and count
 * fill four text views through TextBindings, and the header gets a fixed title string. The confirm
 * button's clicks come back through BindingClickListener to onClick, which reads the presenter and
 * quote at that moment. Apart from its initializer, dirtyFlags is only read or changed inside
 * synchronized (this) blocks, because setters, change callbacks and the binding pass all use it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.TextBindings;
import app.model.Quote;
import app.res.BR;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

public class BigLossBinding extends BaseBigLossBinding implements BindingClickListener.ClickHandler {

    /**
     * Slot 1 of the 13 mapped views (constraintRoot) holds the included header_dialog layout,
     * whose binding is placed in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to slots 8 through 12 of the bindings array so mapBindings can place those
     * views too.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.view.View.OnClickListener listerner;
    /**
     * Bit 0x1 marks a header binding change, 0x2 a new presenter, 0x4 a new quote and 0x8 a full
     * invalidation. The -1 start value is overwritten with 0x8 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1,
                new String[]{"header_dialog"},
                new int[]{7},
                new int[]{LayoutIds.header_dialog});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(ViewIds.background, 8);
        VIEW_IDS.put(ViewIds.coin, 9);
        VIEW_IDS.put(ViewIds.arrow, 10);
        VIEW_IDS.put(ViewIds.soros, 11);
        VIEW_IDS.put(ViewIds.dollar, 12);
    }

    public BigLossBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private BigLossBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 1 is the number of observed local fields: only the header binding, handled as id 0
        // in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[8]
                , (android.widget.Button) bindings[5]
                , null
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , null
                , null
                , null
                , (DialogModelHolder) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root with
        // this binding.
        this.confirmButton.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.footer.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // listeners
        listerner = new BindingClickListener(this, 1);
        // The single click listener uses source id 1, and onClick ignores the id because only the
        // confirm button uses it. invalidateAll makes the first pass set the listener, the header
        // title and the texts.
        invalidateAll();
    }

    @Override
    public void setPresenter(@Nullable forex.base.fragment.BigLossFragment.BigLossValueListener dialogModel) {
        this.presenter = dialogModel;
        synchronized (this) {
            // No view reads the presenter, so bit 0x2 matches no mask in executeBindings and only
            // makes hasPendingBindings report true.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setDataSource(@Nullable Quote quote) {
        this.dataSource = quote;
        synchronized (this) {
            // Bit 0x4 falls in the 0xc mask, so the next pass rewrites all four texts.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Quote quote = this.dataSource;
        double quoteGiftAmount = 0;
        double quoteAmount = 0;
        // With a null quote all three values stay 0, and the texts are still set from those zeros.
        int quoteLossPercent = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            if (quote != null) {
                quoteGiftAmount = quote.getRate();
                quoteAmount = quote.getAmount();
                quoteLossPercent = quote.getCount();
            }
        }
        // Only a full invalidation reattaches the listener and header title. For example, flags of
        // 0x4 from setDataSource alone match 0xc but not 0x8, so only the texts change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(listerner);
            this.headerBinding.setTitle(this.getRoot().getResources().getString(StringResources.dialog_big_loss_title));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The rate feeds both the title and the subtitle, the amount feeds the caption and the
            // count feeds the footer.
            TextBindings.setLabelWithDollarsBang(title, quoteGiftAmount, title.getResources().getString(StringResources.big_loss_soros));
            TextBindings.setLabelWithDollars(subtitle, quoteGiftAmount, subtitle.getResources().getString(StringResources.get_gift));
            TextBindings.setWholeNumberText(caption, quoteAmount);
            TextBindings.setPrefixedText(footer, quoteLossPercent, footer.getResources().getString(StringResources.loss_percent));
        }
        // Runs on every pass so the header applies its own pending changes, including the title
        // set above.
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies both the 0x8 and 0xc
            // checks.
            dirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDialogChanged((DialogModelHolder) object, fieldId);
        }
        return false;
    }

    private boolean onDialogChanged(DialogModelHolder DialogChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 matches no mask in executeBindings. Returning true schedules a rebind,
                // and executeBindingsOn applies the header's changes.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.listener == variableId) {
            setPresenter((forex.base.fragment.BigLossFragment.BigLossValueListener) variable);
        } else if (BR.quote == variableId) {
            setDataSource((Quote) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callerView) {
        // Both the presenter and the quote must be set, otherwise the click does nothing. The
        // value passed is the rate shown in the title and subtitle.
        if (this.presenter != null  && this.dataSource != null)
            this.presenter.onValueSelected(this.dataSource.getRate());
    }
}
