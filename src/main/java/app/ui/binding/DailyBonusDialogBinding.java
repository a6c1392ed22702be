/*
 * Binds a daily bonus dialog whose layout comes from resources. The first pass sizes the window
 * from a dimension, sets the icon's visibility from a boolean resource and attaches a click
 * listener to the root layout. The bound DailyBonusDialogController is observed, and its changes
 * set a dirty bit, but views are only filled on a full invalidate. The controller is read at tap
 * time: a tap on the root calls its show method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.res.AppResources;
import app.res.BR;
import app.res.DimenRes;
import app.res.ViewIds;

import forex.base.viewmodels.DailyBonusDialogController;

import forex.purple.click.BindingClickListener;

public class DailyBonusDialogBinding extends RecyclerListBinding implements BindingClickListener.ClickHandler {
    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are nine slots. Slots 4 to 8 hold views found by id, and slots 0 to 3 come from
     * binding tags and are read in the constructor.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.dialog_daily_bonus_content, 4);
        sViewIds.put(ViewIds.view2, 5);
        sViewIds.put(ViewIds.textView24, 6);
        sViewIds.put(ViewIds.guideline_v_1, 7);
        sViewIds.put(ViewIds.guideline_v_2, 8);
    }

    private final View.OnClickListener rootClickListener;
    /**
     * Bit 0x1 means the controller was set or changed, and 0x2 means a full invalidate. The
     * starting value of -1 becomes 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout contentLayout;
    private final RelativeLayout windowLayout;
    private final ImageView iconView;
    private final ConstraintLayout rootLayout;

    public DailyBonusDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.<Object[]>mapBindings(bindingComponent, view, 9, sIncludes, sViewIds));
    }

    @Override
    public void setViewModel(DailyBonusDialogController value) {
        // The controller is registered as observable slot 0 before it is stored, so its change
        // notifications reach onViewModelChanged. Registering a new controller replaces the hook
        // on the earlier one.
        updateRegistration(0, value);
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidate bit triggers work, because every value here comes from resources or
        // the fixed listener. A controller change (0x1) has its bit cleared without any view being
        // touched.
        if ((dirtyFlags & 0x2L) != 0) {
            // getDimension returns the resource value converted to pixels as a float.
            LayoutSizeBindings.setWidthIfWide(this.windowLayout, this.windowLayout.getResources().getDimension(DimenRes.dialog_window_max_width));

            ImageBindings.setVisible(this.iconView, this.iconView.getResources().getBoolean(AppResources.is_daily_bonus_dialog_icon_visible));
            this.rootLayout.setOnClickListener(rootClickListener);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone runs the whole resource pass in executeBindings.
            dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((DailyBonusDialogController) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (BR.controller == variableId) {
            setViewModel((DailyBonusDialogController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private DailyBonusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which the controller uses.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[4]
                , (Guideline) bindings[7]
                , (Guideline) bindings[8]
                , (TextView) bindings[6]
                , (View) bindings[5]);
        // These four views come from binding tags and are not passed to the superclass, so they
        // are kept here.
        contentLayout = (RelativeLayout) bindings[0];
        contentLayout.setTag(null);
        windowLayout = (RelativeLayout) bindings[1];
        windowLayout.setTag(null);
        iconView = (ImageView) bindings[2];
        iconView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[3];
        rootLayout.setTag(null);
        setRootTag(root);
        // Id 1 is passed back to onClick; this class ignores the id because there is only one
        // clickable view.
        rootClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only BR._all notifications set the bit. Notifications for a single property return false and
     * request nothing.
     */
    private boolean onViewModelChanged(DailyBonusDialogController viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        final DailyBonusDialogController viewModel = this.viewModel;
        final boolean javaLangObjectNull =
                (viewModel != null);

    if (javaLangObjectNull) {
        viewModel.show();
    }
}
}
