/*
 * Binds a dialog layout whose root and close button both forward clicks to a DialogDismisser. The
 * constructor maps seven views, hands the two id-mapped ones to the superclass and keeps the other
 * five. executeBindings applies only static layout values, and only when the full-rebind bit is
 * set, so setting a view model changes no view. Instead each click reads mViewModel at that moment
 * and calls onStart2 on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.res.BR;
import app.res.DimenRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.DialogDismisser;
import forex.binding.ViewBindingAdapters;

public class IntervalDialogBinding extends ListBinding3 implements forex.purple.click.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 5 and 6 of the array mapBindings fills; the constructor reads
     * slots 0 to 4 for its own fields and passes slots 6 and 5 to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.interval_list_content, 5);
        sViewsWithIds.put(ViewIds.dialog_close_button, 6);
    }

    private final RelativeLayout dialogRoot;

    private final RelativeLayout intervalContent;

    private final ImageView background;

    private final LinearLayout contentLayout;

    private final RelativeLayout closeButton;

    private final android.view.View.OnClickListener closeListener;

    /**
     * Listener id 1, attached to the dialog root; the close button's listener above uses id 2.
     */
    private final android.view.View.OnClickListener intervalClickListener;
    // Bits: 1 view model, 2 full rebind
    private long mDirtyFlags = -1L;

    public IntervalDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Registers the model at local field 0 so its property changes reach onFieldChange, then marks
     * bit 1 and requests a rebind; executeBindings never reads bit 1, so the stored model matters
     * only when onClick reads it.
     */
    public void setViewModel(DialogDismisser ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set by another thread during binding
        // wait for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 applies these values, so after the initial invalidateAll they are set once
        // unless invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dialogRoot.setOnClickListener(intervalClickListener);

            LayoutSizeBindings.setWidthIfWide(this.intervalContent, this.intervalContent.getResources().getDimension(DimenRes.dialog_window_max_width));

            ImageBindings.setDrawableIfWide(this.background, ViewDataBinding.getDrawableFromResource(this.background, DrawableIds.dialog_window_large_popup));

            LayoutSizeBindings.setHorizontalPadding(this.contentLayout, this.contentLayout.getResources().getDimension(DimenRes.interval_dialog_window_max_width_horizontal_padding));

            this.closeButton.setOnClickListener(closeListener);

            ViewBindingAdapters.setWidthEqualWith(this.closeButton, ViewIds.dialog_close_button, this.closeButton.getResources().getDimension(DimenRes.dialog_interval_list_close_button_padding));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bit 1; that bit has no effect in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DialogDismisser) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DialogDismisser) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private IntervalDialogBinding(DataBindingComponent bindingComponent, View root, Object[] mappedBindings) {
        super(bindingComponent, root, 1
                , (TextView) mappedBindings[6]
                , (RecyclerView) mappedBindings[5]
        );

        this.dialogRoot = (RelativeLayout) mappedBindings[0];

        this.dialogRoot.setTag(null);

        this.intervalContent = (RelativeLayout) mappedBindings[1];

        this.intervalContent.setTag(null);

        this.background = (ImageView) mappedBindings[2];

        this.background.setTag(null);

        this.contentLayout = (LinearLayout) mappedBindings[3];

        this.contentLayout.setTag(null);

        this.closeButton = (RelativeLayout) mappedBindings[4];

        this.closeButton.setTag(null);

        setRootTag(root);

        // Ids 2 and 1 route clicks to onClick; they must match the case labels there.
        this.closeListener = new BindingClickListener(this, 2);

        this.intervalClickListener = new BindingClickListener(this, 1);

        // Sets the full-rebind bit so the first executeBindings attaches the listeners and applies
        // the layout values.
        invalidateAll();
    }

    private boolean onViewModelChanged(DialogDismisser ViewModel, int fieldId) {
        // Only a whole-object change marks bit 1; any single-property change returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int listenerChangeId, android.view.View listenerChangeView) {
        // Both ids behave the same: copy mViewModel into a local once and call onStart2 only when
        // it is non-null, so a click before setViewModel does nothing.
        switch (listenerChangeId) {
            case 1: {
                DialogDismisser dismisser = mViewModel;

                boolean dismisserNotNull = (dismisser != null);

                if (dismisserNotNull) {

                    dismisser.onStart2();
                }
                break;
            }
            case 2: {
                DialogDismisser dismisser = mViewModel;

                boolean dismisserNotNull = (dismisser != null);

                if (dismisserNotNull) {

                    dismisser.onStart2();
                }
                break;
            }
        }
    }
}
