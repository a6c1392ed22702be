/*
 * Binds a rate dialog card: an Offer supplies the header placeholder level and three texts, and a
 * RateDialogCallback receives clicks. Each setter stores its value, sets a dirty bit and requests
 * a rebind; executeBindings then takes and clears the bits under the lock and updates only the
 * views those bits cover. Three numbered BindingClickListener instances on the header, title and
 * footer route clicks into onClick, which reads the callback when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlaceholderBindings;
import app.binding.TextBindings;
import app.model.Offer;
import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.fragment.RateDialogFragment;

public class CardDialogBinding extends ChartPanelBinding implements BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Header, divider and close button are located by id at slots 6, 7 and 8; slots 0 to 5 of the
     * nine returned by mapBindings come from binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Built once in the constructor and attached only on a full rebind; the number each listener
     * carries picks the branch in onClick.
     */
    @Nullable
    private final View.OnClickListener secondAction;
    @Nullable
    private final View.OnClickListener thirdAction;
    @Nullable
    private final View.OnClickListener firstAction;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final RelativeLayout footerLayout;
    // 1: callback, 2: detail, 4: rebind all
    private long dirtyFlags;

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.header, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.dialog_close_button, 8);
    }

    public CardDialogBinding(@NonNull DataBindingComponent f2, @NonNull View view) {
        this(f2, view, ViewDataBinding.mapBindings(f2, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Only onClick reads the callback, so bit 1 alone keeps hasPendingBindings true until the next
     * pass but changes no view.
     */
    @Override
    public void setDetail(@Nullable RateDialogFragment.RateDialogCallback variable) {
        this.detail = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taken and cleared under the setters' lock, so a bit set while the views update survives
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Offer tradeInfo = this.tradeInfo;
        String tradeTracker = null;
        int model = 0;
        String valueOpen = null;
        // Mask 6 reacts to a new offer (2) or a full rebind (4): after only setTradeInfo, flags is
        // 2, 2 & 6 is 2 so the texts update, while 2 & 4 is 0 and the listeners stay as they are.
        long flag = flags & 6L;
        String valueClose = null;
        if (flag != 0L && tradeInfo != null) {
            tradeTracker = tradeInfo.getLabel();
            model = tradeInfo.getLevel();
            valueOpen = tradeInfo.getDetail();
            valueClose = tradeInfo.getKey();
        }

        if ((4L & flags) != 0L) {
            this.header.setOnClickListener(this.firstAction);
            this.titleView.setOnClickListener(this.secondAction);
            this.footerLayout.setOnClickListener(this.thirdAction);
        }

        if (flag != 0L) {
            PlaceholderBindings.setPlaceholderState(this.header, model);
            TextBindings.setTextIfPresent(this.valueLabel, tradeTracker);
            TextBindings.setTextIfPresent(this.titleView, valueOpen);
            TextBindings.setTextIfPresent(this.valueText, valueClose);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the bits with 4 rather than adding it; mask 6 includes 4, so a full rebind also
     * refreshes the offer views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    /**
     * BR.callback goes to setDetail and BR.detail to setTradeInfo; the cast is unchecked, so a
     * value of another type throws ClassCastException, and other ids return false.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        if (BR.callback == id) {
            RateDialogFragment.RateDialogCallback callback = (RateDialogFragment.RateDialogCallback) value;
            this.setDetail(callback);
            return true;
        } else if (BR.detail == id) {
            Offer tradeInfo = (Offer) value;
            this.setTradeInfo(tradeInfo);
            return true;
        } else {
            return false;
        }
    }

    private CardDialogBinding(DataBindingComponent f2, View view, Object[] objArr) {
        super(f2, view, 0,
                (View) objArr[3], (TextView) objArr[2],
                (TextView) objArr[8], (ImageView) objArr[7],
                (ImageView) objArr[6], (TextView) objArr[1]);
        // Every bit is set until invalidateAll narrows the bits to 4 at the end of the
        // constructor.
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.valueLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) objArr[4];
        this.titleView.setTag(null);
        this.footerLayout = (RelativeLayout) objArr[5];
        this.footerLayout.setTag(null);
        this.valueText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll, so the first full rebind attaches these listeners; their
        // numbers 1 to 3 match the cases in onClick.
        this.secondAction = new BindingClickListener(this, 2);
        this.thirdAction = new BindingClickListener(this, 3);
        this.firstAction = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setTradeInfo(@Nullable Offer detail) {
        this.tradeInfo = detail;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    /**
     * Ids 1 and 2, from the header and title, both call onAccept; id 3, from the footer, calls
     * onReject; a null callback or any other id does nothing.
     */
    @Override
    public final void onClick(int callback, View view) {
        boolean flag;
        RateDialogFragment.RateDialogCallback detail;
        switch (callback) {
            case 1:
                detail = this.detail;
                flag = detail != null;

                if (flag) {
                    detail.onAccept();
                }
                return;
            case 2:
                detail = this.detail;
                flag = detail != null;

                if (flag) {
                    detail.onAccept();
                }
                return;
            case 3:
                detail = this.detail;
                flag = detail != null;

                if (flag) {
                    detail.onReject();
                }
                return;
            default:
        }
    }

    /**
     * No observable field is registered, the local field count passed up is 0, so there is no
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localField, Object obj, int fieldId) {
        return false;
    }

}
