/*
 * Binds a weekend countdown widget to a WeekendWidgetModel and two click listeners. Setters mark
 * bits in mDirtyFlags and request a rebind. The model's two observables, time left and a
 * visibility flag, are watched through registration slots 0 and 1, so a change inside them sets
 * bit 0x1 or 0x2 through onFieldChange without any setter call. executeBindings clears the pending
 * bits under the lock and re-reads only the model parts whose bits are set. It then re-registers
 * those observables and pushes the time text, container visibility and listeners to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import app.binding.WidgetBindings;
import forex.base.viewmodels.widget.WeekendWidgetModel;

public class WeekendWidgetBinding extends WeekendWidgetBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids placed in slots 3 to 10; slots 0 to 2 hold the root, the time text and the button,
        // which the constructor casts by position.
        sViewsWithIds.put(ViewIds.background, 3);
        sViewsWithIds.put(ViewIds.widget, 4);
        sViewsWithIds.put(ViewIds.timerContainer, 5);
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.dropdown, 7);
        sViewsWithIds.put(ViewIds.icTimer, 8);
        sViewsWithIds.put(ViewIds.collapseContainer, 9);
        sViewsWithIds.put(ViewIds.text, 10);
    }

    // 0x1: timeToWeekend
    // 0x2: visible
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WeekendWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WeekendWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: 0 for the model's time to weekend and 1 for its
        // visible flag. onFieldChange switches on these slot numbers.
        super(bindingComponent, root, 2
            , (View) bindings[3]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (Button) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.button.setTag(null);
        this.timeLeftText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask executeBindings tests, so this one bit re-reads the
                // model and resets all views and listeners.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. onClickListener and clickListener are separate variables that
        // reach different views.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((WeekendWidgetModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setModel(WeekendWidgetModel Model) {
        // Marks 0x8, which is part of both masks 0x29 and 0x2a, so a new model re-reads both its
        // observables and moves the registrations to them.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 and slot 1 match the updateRegistration calls in executeBindings. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onTimeToWeekendChanged((ObservableLong) object, fieldId);
            case 1 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTimeToWeekendChanged(ObservableLong TimeToWeekend, int fieldId) {
        switch (fieldId) {
            // Only the BR._all change id marks the binding dirty. Returning true requests a
            // rebind, and any other id returns false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableLong timeToWeekend = null;
        ObservableBoolean visible = null;
        View.OnClickListener onClickListener = this.onClickListener;
        WeekendWidgetModel model = this.model;
        int modelVisibleViewVISIBLEViewINVISIBLE = 0;
        View.OnClickListener clickListener = this.clickListener;
        long modelTimeToWeekendGetJavaLangLong = 0;
        boolean modelVisibleGet = false;

        // 0x2b combines time (0x1), visible (0x2), model (0x8) and full (0x20), so model reads are
        // skipped when only a listener changed.
        if ((dirtyFlags & 0x2bL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {

                if (model != null) {
                    // read model.timeToWeekend
                    timeToWeekend = model.getTimeToWeekend();
                }
                // Runs even when timeToWeekend is null: with no model, slot 0 then watches nothing
                // and the time passed on stays 0.
                updateRegistration(0, timeToWeekend);

                if (timeToWeekend != null) {
                    // read model.timeToWeekend.get()
                    modelTimeToWeekendGetJavaLangLong = timeToWeekend.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (model != null) {
                    // read model.visible
                    visible = model.isVisible();
                }
                // Registering here means later set calls on model.visible arrive through
                // onVisibleChanged as bit 0x2.
                updateRegistration(1, visible);

                // read model.visible.get()
                modelVisibleGet = visible != null ? visible.get() : false;
                if((dirtyFlags & 0x2aL) != 0) {
                    if(modelVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.visible.get() ? View.VISIBLE : View.INVISIBLE
                modelVisibleViewVISIBLEViewINVISIBLE = ((modelVisibleGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // clickListener, bit 0x10, goes to the button, while onClickListener, bit 0x4, goes to
            // the container below.
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // For example, after the observable time is set, only bit 0x1 is dirty, mask 0x29
            // matches, and the new value reaches setTimeLeftText while visibility and listeners
            // are left unchanged.
            WidgetBindings.setTimeLeftText(this.timeLeftText, modelTimeToWeekendGetJavaLangLong);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.container.setVisibility(modelVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.container.setOnClickListener(onClickListener);
        }
    }
}
