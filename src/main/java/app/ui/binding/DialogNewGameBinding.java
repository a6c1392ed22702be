/*
 * Binds the new-game dialog layout to a DialogController view model. The first executeBindings
 * wires two click listeners and applies dimension and drawable resources through custom binding
 * adapters; no view depends on values from the view model. Clicks arrive in onClick with callback
 * id 1 or 2 and call onStart2 or show on whichever view model is held at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.DimenRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.base.viewmodels.DialogController;
import forex.binding.ViewBindingAdapters;

public class DialogNewGameBinding extends RelativeLayoutBinding implements forex.purple.click.BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts here, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are found by view id; slots 0 to 5 are found by binding tag.
        sViewsWithIds.put(ViewIds.dialog_new_game_icon, 6);
        sViewsWithIds.put(ViewIds.bg_btn_new_game, 7);
        sViewsWithIds.put(ViewIds.dialog_close_button, 8);
    }
    // views
    private final RelativeLayout mDialogWindow;
    private final ImageView mIcon;
    private final RelativeLayout mRoot;
    private final LinearLayout mHorizontalContainer;
    private final RelativeLayout mCloseButton;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public DialogNewGameBinding(DataBindingComponent bindingComponent, View root) {

        // Nine slots, matching the highest index used, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogNewGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            );
        this.relativeRoot.setTag(null);
        // Views that have bindings but no public field are held privately; slot 0 is the root.
        this.mDialogWindow = (android.widget.RelativeLayout) bindings[1];
        this.mDialogWindow.setTag(null);
        this.mIcon = (android.widget.ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mHorizontalContainer = (android.widget.LinearLayout) bindings[3];
        this.mHorizontalContainer.setTag(null);
        this.mCloseButton = (android.widget.RelativeLayout) bindings[5];
        this.mCloseButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new forex.purple.click.BindingClickListener(this, 1);
        mCallback2 = new forex.purple.click.BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the one-time setup pass and bit 0 the view model.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value that is not a
        // DialogController throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DialogController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DialogController viewModel) {
        // Registers the view model as local field 0, replacing any earlier one, so its
        // whole-object change notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.dataModel = viewModel;
        synchronized(this) {
            // executeBindings has no work for bit 0, because clicks read dataModel when they
            // happen; the bit still marks the binding as pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel.
                return onChangeViewModel((DialogController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DialogController ViewModel, int fieldId) {
        // Only BR._all sets bit 0. Any other field id returns false.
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
            // Taken and cleared under the lock, so bits set in the meantime wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All view setup happens only on the first or invalidateAll pass, because every value here
        // comes from resources.
        if ((dirtyFlags & 0x2L) != 0) {
            this.relativeRoot.setOnClickListener(mCallback2);
            this.mRoot.setOnClickListener(mCallback1);
            // getDimension gives each adapter its dimension converted to pixels as a float.
            app.binding.LayoutSizeBindings.setWidthIfWide(this.mDialogWindow, mDialogWindow.getResources().getDimension(DimenRes.dialog_window_max_width));
            app.binding.ImageBindings.setDrawableIfWide(this.mIcon, ViewDataBinding.getDrawableFromResource(mIcon, DrawableIds.dialog_window_large_popup));
            app.binding.LayoutSizeBindings.setHorizontalPadding(this.mHorizontalContainer, mHorizontalContainer.getResources().getDimension(DimenRes.dialog_window_max_width_horizontal_padding));
            // Passes the close button's own view id along with the padding dimension.
            ViewBindingAdapters.setWidthEqualWith(this.mCloseButton, ViewIds.dialog_close_button, mCloseButton.getResources().getDimension(DimenRes.dialog_interval_list_close_button_padding));
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // callbackArg is the id given to BindingClickListener: 1 comes from the root and 2 from
        // relativeRoot.
        switch(callbackArg) {
            case 1 : {
                DialogController viewModel = dataModel;
                // Clicks before setViewModel, or after it was given null, do nothing.
                if (viewModel != null) {
                    viewModel.onStart2();
                }
                break;
            }
            case 2 : {
                DialogController viewModel = dataModel;
                if (viewModel != null) {
                    viewModel.show();
                }
                break;
            }
        }
    }
}
