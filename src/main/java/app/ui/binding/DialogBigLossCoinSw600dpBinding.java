/*
 * Binds the large-screen big-loss dialog layout to a Quote and a BigLossValueListener presenter.
 * Each setter stores a variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits and writes only the views whose inputs changed.
 * The included header_dialog layout has its own binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. The confirm button's click goes
 * through onClick, which reads the current presenter and quote at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.model.Quote;
import app.res.BR;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.fragment.BigLossFragment;

public class DialogBigLossCoinSw600dpBinding extends BaseBigLossBinding implements forex.purple.click.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes one included layout: the view at binding slot 1 contains header_dialog, whose
        // binding lands in slot 7 of the 16-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1
            , new String[] {"header_dialog"}
            , new int[] {7}
            , new int[] {LayoutIds.header_dialog});
        // Maps view ids to binding slots 8 to 15, the views found by id rather than by binding
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.background, 8);
        sViewsWithIds.put(ViewIds.coin, 9);
        sViewsWithIds.put(ViewIds.arrow, 10);
        sViewsWithIds.put(ViewIds.soros, 11);
        sViewsWithIds.put(ViewIds.dollar, 12);
        sViewsWithIds.put(ViewIds.guideline_v_3, 13);
        sViewsWithIds.put(ViewIds.guideline_v_1, 14);
        sViewsWithIds.put(ViewIds.guideline_v_2, 15);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogBigLossCoinSw600dpBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings walks the root once and returns the 16 views and included bindings in slot
        // order, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogBigLossCoinSw600dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: slot 0 is the included header, handled in onFieldChange.
        // Each cast must match the view type in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (DialogModelHolder) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use.
        this.confirmButton.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.root.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.footer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new forex.purple.click.BindingClickListener(this, 1);
        // Replaces the all-ones starting flag value with only the initial-binding bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) marks a full rebind, while bits 0 to 2 stand for the header change,
                // the presenter and dataSource. executeBindings tests 0x8 and 0xc (bits 2 or 3),
                // so setting only bit 3 still refreshes every view.
                mDirtyFlags = 0x8L;
        }
        // The header binding keeps its own flags, so it must be invalidated separately to be
        // redrawn as well.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings runs it at the end.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding uses the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids return false; a value of the wrong type for a known id fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((BigLossFragment.BigLossValueListener) variable);
        }
        else if (BR.dataSource == variableId) {
            setDataSource((Quote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(BigLossFragment.BigLossValueListener presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 1, because only onClick reads the presenter, so
            // setting it alone changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setDataSource(Quote dataSource) {
        this.dataSource = dataSource;
        synchronized(this) {
            // Bit 2 is part of the 0xc mask, so the next executeBindings rereads rate, amount and
            // count and rewrites the four text views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataSource);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding; its changes only mark bit 0.
                return onChangeHeaderDialog((app.ui.binding.DialogModelHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDialog(app.ui.binding.DialogModelHolder HeaderDialog, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0. Any other field id returns false.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when dataSource is null, so the texts are then bound with
        // 0.0 and 0.
        double dataSourceRate = 0.0;
        int dataSourceCount = 0;
        app.model.Quote dataSource = this.dataSource;
        double dataSourceAmount = 0.0;

        if ((dirtyFlags & 0xcL) != 0) {
                if (dataSource != null) {
                    dataSourceRate = dataSource.getRate();
                    dataSourceAmount = dataSource.getAmount();
                    dataSourceCount = dataSource.getCount();
                }
        }
        // The click listener and the header title are set only on the initial or invalidateAll
        // pass, because neither depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(mCallback);
            this.headerBinding.setTitle(getRoot().getResources().getString(StringResources.dialog_big_loss_title));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The rate feeds both title and subtitle with different label strings; the caption
            // gets the amount, and the footer gets the count with the loss_percent string.
            app.binding.TextBindings.setLabelWithDollarsBang(this.title, dataSourceRate, title.getResources().getString(StringResources.big_loss_second_text));
            app.binding.TextBindings.setLabelWithDollars(this.subtitle, dataSourceRate, subtitle.getResources().getString(StringResources.get_gift));
            app.binding.TextBindings.setWholeNumberText(this.caption, dataSourceAmount);
            app.binding.TextBindings.setPrefixedText(this.footer, dataSourceCount, footer.getResources().getString(StringResources.loss_percent));
        }
        // Runs the header's pending bindings right after this one, so the title set above appears
        // in the same pass.
        executeBindingsOn(headerBinding);
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        forex.base.fragment.BigLossFragment.BigLossValueListener presenter = this.presenter;
        app.model.Quote dataSource = this.dataSource;
        // A click is dropped while either variable is null; otherwise the presenter receives the
        // quote's rate as read at click time.
        if (presenter != null && dataSource != null) {
            presenter.onValueSelected(dataSource.getRate());
        }
    }
}
