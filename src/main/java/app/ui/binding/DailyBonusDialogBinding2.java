/*
 * Binds the daily bonus dialog: a bonus listener receives taps on the root layout and the continue
 * background, and a description string fills the title and a formatted description. Setters store
 * a value, set a dirty bit and request a rebind; executeBindings clears the bits under the lock
 * and applies mask 5 to the click handler, mask 6 to the texts and bit 4 alone to the window
 * width.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.DimenRes;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.service.DailyBonusService;

public class DailyBonusDialogBinding2 extends DailyBonusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The continue background and text are found by id at slots 5 and 6; slots 0 to 4 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final RelativeLayout windowLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    /**
     * Created on first use and reused, so a new bonus rebinds the same handler.
     */
    @Nullable
    private DailyBonusClickHandler clickHandler;
    // 1: bonus, 2: description, 4: rebind all
    private long dirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.backgroundContinue, 5);
        sViewsWithIds.put(ViewIds.textContinue, 6);
    }

    public DailyBonusDialogBinding2(@NonNull DataBindingComponent f2, @NonNull View view) {
        this(f2, view, ViewDataBinding.mapBindings(f2, view, 7, sIncludes, sViewsWithIds));
    }

    public void setBonus(@Nullable DailyBonusService.ViewListener variable) {
        this.bonus = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DailyBonusService.ViewListener bonus = this.bonus;
        DailyBonusClickHandler handler = null;
        String model = this.message;
        // A description change alone gives flags 2, and 2 & 5 is 0, so the listeners are left as
        // they are.
        long flag = flags & 5L;
        // With a null bonus, handler stays null and both views get a null listener.
        if (flag != 0L && bonus != null) {
            DailyBonusClickHandler clickHandler = this.clickHandler;
            if (clickHandler == null) {
                clickHandler = new DailyBonusClickHandler();
                this.clickHandler = clickHandler;
            }

            handler = clickHandler.bind(bonus);
        }

        // For flags 2, 2 & 6 is 2, so the texts are rewritten without touching listeners or width.
        long textFlags = flags & 6L;
        if (flag != 0L) {
            this.container.setOnClickListener(handler);
            this.contentLayout.setOnClickListener(handler);
        }

        // Runs only on a full rebind; the maximum width comes from the window layout's own
        // resources.
        if ((4L & flags) != 0L) {
            RelativeLayout pair = this.windowLayout;
            float resource = pair.getResources().getDimension(DimenRes.dialog_window_max_width);
            LayoutSizeBindings.setWidthIfWide(pair, resource);
        }

        // The same string is the title text and the argument of the formatted description
        // resource.
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, model);
            TextView compatView = this.descriptionView;
            Resources res = compatView.getResources();
            TextBindings.setFormattedString(compatView, res.getString(StringResources.dialog_daily_bonus_received_description), model);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 4 lies in both masks 5 and 6, so a full rebind refreshes listeners, width and texts
     * together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * BR.bonus and BR.description go to their setters through unchecked casts; other ids return
     * false.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        if (BR.bonus == id) {
            DailyBonusService.ViewListener bonus = (DailyBonusService.ViewListener) variable;
            this.setBonus(bonus);
            return true;
        } else if (BR.description == id) {
            String description = (String) variable;
            this.setDescription(description);
            return true;
        } else {
            return false;
        }
    }

    private DailyBonusDialogBinding2(DataBindingComponent f2, View view, Object[] objArr) {
        super(f2, view, 0, (View) objArr[5],  (RelativeLayout) objArr[4], (TextView) objArr[6]);
        // Every bit is set until invalidateAll narrows the bits to 4.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        this.contentLayout = (RelativeLayout) objArr[0];
        this.contentLayout.setTag(null);
        this.windowLayout = (RelativeLayout) objArr[1];
        this.windowLayout.setTag(null);
        this.titleView = (TextView) objArr[2];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) objArr[3];
        this.descriptionView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void setDescription(@Nullable String description) {
        this.message = description;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localField, Object obj, int fieldId) {
        return false;
    }

    /**
     * One listener object whose target can be swapped by bind.
     */
    public static class DailyBonusClickHandler implements android.view.View.OnClickListener {
        @Nullable
        private DailyBonusService.ViewListener bonus;

        /**
         * Returns this for a non-null listener and null otherwise, so the result can be set
         * directly as a view's click listener.
         */
        @Nullable
        public DailyBonusClickHandler bind(@Nullable DailyBonusService.ViewListener args) {
            this.bonus = args;
            return args == null ? null : this;
        }

        /**
         * No null check here: executeBindings attaches this handler only after bind stored a
         * non-null bonus.
         */
        @Override
        public void onClick(@NonNull View view) {
            this.bonus.onClick(view);
        }
    }
}
