/*
 * Binds the daily bonus dialog: the text variable sets the title and, through a format string, the
 * message; the bonus listener gets clicks on two layouts; and a full rebind sizes the inner layout
 * against a maximum dialog width. Each setter sets its own dirty bit and requests a rebind;
 * neither variable is observed, so only setter calls or invalidateAll cause updates.
 * executeBindings snapshots and clears the flags under the lock and then refreshes each group of
 * views whose mask matches: listeners on 0x5, width on 0x4, texts on 0x6.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import forex.base.service.DailyBonusService;
import forex.purple.R;

public class DailyBonusDialogBinding extends DailyBonusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are found by id into slots 5 to 8 of the nine-slot array.
        sViewsWithIds.put(R.id.backgroundContinue, 5);
        sViewsWithIds.put(R.id.textContinue, 6);
        sViewsWithIds.put(R.id.guideline_v_1, 7);
        sViewsWithIds.put(R.id.guideline_v_2, 8);
    }
    // views
    @NonNull
    private final RelativeLayout continueLayout;
    @NonNull
    private final RelativeLayout backgroundLayout2;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    // listeners
    @Nullable
    private DailyBonusClickHandler clickHandler;

    public DailyBonusDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DailyBonusDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Slot 4 is the background layout given to the base class,
        // while slot 0 is the root continue layout.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (RelativeLayout) bindings[4]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (TextView) bindings[6]
            );
        this.backgroundLayout.setTag(null);
        this.continueLayout = (RelativeLayout) bindings[0];
        this.continueLayout.setTag(null);
        this.backgroundLayout2 = (RelativeLayout) bindings[1];
        this.backgroundLayout2.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[3];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every update group's mask includes 0x4, so the first pass sets listeners, width
                // and texts together.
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
        // Only the bonus and text ids are accepted; any other id returns false.
        if (BR.bonus == variableId) {
            setBonus((DailyBonusService.ViewListener) variable);
        }
        else if (BR.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBonus(@Nullable DailyBonusService.ViewListener Bonus) {
        this.bonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // bonus
        DailyBonusService.ViewListener Bonus = bonus;
        DailyBonusClickHandler bonusViewClickHandler = null;
        String bonusText = text;

        // The handler is created once and reused, so a new bonus only retargets the same listener
        // object.
        if ((dirtyFlags & 0x5L) != 0 && Bonus != null) {
            DailyBonusClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new DailyBonusClickHandler();
                this.clickHandler = clickHandler;
            }
            bonusViewClickHandler = clickHandler.bind(Bonus);
        }
        // With no bonus bound both layouts get a null listener, which removes any earlier one.
        if ((dirtyFlags & 0x5L) != 0) {
            this.backgroundLayout.setOnClickListener(bonusViewClickHandler);
            this.continueLayout.setOnClickListener(bonusViewClickHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The width comes from a dimension resource that does not change, so it is set only on
            // a full rebind.
            LayoutSizeBindings.setWidthIfWide(this.backgroundLayout2, this.backgroundLayout2.getResources().getDimension(R.dimen.dialog_window_max_width));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null text is passed on to both the title and the format helper as null.
            TextViewBindingAdapter.setText(this.titleView, bonusText);
            TextBindings.setFormattedString(this.messageView, this.messageView.getResources().getString(R.string.dialog_daily_bonus_received_description), bonusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bonus
        flag 1 (0x2L): text
        flag 2 (0x4L): full rebind
    flag mapping end*/

    public static class DailyBonusClickHandler implements View.OnClickListener {
        /**
         * The listener clicks are forwarded to; each bind replaces it.
         */
        private DailyBonusService.ViewListener bonus;

        // returns null when there is no listener to forward to
        public DailyBonusClickHandler bind(DailyBonusService.ViewListener bonus) {
            // Returning null instead of this makes the layouts drop their listener when there is
            // no target.
            this.bonus = bonus;
            return (bonus == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only while a layout holds this handler, which bind hands out only when its
            // bonus is non-null.
            this.bonus.onClick(arg0);
        }
    }
}
