/*
 * Binds the toolbar layout to its five variables and to three observed objects: the visibility
 * flag, the workspace and the account model nested inside it. Setters and observer callbacks only
 * set bits in bindingDirtyFlags and request a rebind; executeBindings then snapshots and clears
 * the bits, reads only the values whose bits are set, and writes only the views that depend on
 * them. Taps on the background and the center icon are routed through BindingClickListener back
 * into onClick, which reads the current trade action or click callback at tap time, while the
 * pulse image gets an ActionClickListener that forwards the tapped view.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.Workspace;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import forex.base.binding.TintBindings;
import forex.base.view.PulsedImageView;
import forex.base.view.listener.ViewCallback;
import forex.base.viewmodels.RewardedAdsViewModel;
import forex.purple.R;
import forex.purple.click.BindingClickListener;

public class ToolbarBinding extends ToolbarBaseBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views 9 to 14 are found by id; slots 0 to 8 are the root container and the other views whose
     * tags are cleared below.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholder, 9);
        sViewsWithIds.put(R.id.balanceContainer, 10);
        sViewsWithIds.put(R.id.guideline, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.guideline3, 13);
        sViewsWithIds.put(R.id.barrierCentralEnd, 14);
    }
    // views
    private ToolbarBinding.ActionClickListener mClickActionViewCallbackOnViewAction;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x400, the
     * full-rebind bit.
     */
    private long bindingDirtyFlags = -1L;
    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the visibility flag, 1 for the nested account model and 2
        // for the workspace.
        super(bindingComponent, root, 3
            , (PulsedImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (TextSwitcher) bindings[3]
            , (Barrier) bindings[14]
            , (View) bindings[1]
            , (Guideline) bindings[11]
            , (Guideline) bindings[12]
            , (Guideline) bindings[13]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[0]
            );
        this.pulseImage.setTag(null);
        this.statusSwitcher.setTag(null);
        this.backgroundView.setTag(null);
        this.iconLeft.setTag(null);
        this.iconCenter.setTag(null);
        this.iconRight.setTag(null);
        this.statusContainer.setTag(null);
        this.balanceText.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bindingDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (bindingDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onVisibleChanged((ObservableBoolean) observable, fieldId);
            }
            case 1 :
            {
                return onSummaryChanged((AccountModel) observable, fieldId);
            }
            case 2 :
            {
                return onAccountChanged((Workspace) observable, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch(variableId) {
            case BR.tradeAction :
                setTradeAction((RewardedAdsViewModel) value);
                return true;
            case BR.statusColor :
                // The cast unboxes, so a null value throws a NullPointerException.
                setStatusColor((int) value);
                return true;
            case BR.visible :
                setVisible((ObservableBoolean) value);
                return true;
            case BR.clickAction :
                setClickAction((ViewCallback) value);
                return true;
            case BR.account :
                setAccount((Workspace) value);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which no mask in executeBindings tests; no view changes, and onClick picks up
     * the new value on the next tap.
     */
    public  void setTradeAction(RewardedAdsViewModel TradeAction) {
        this.mTradeAction = TradeAction;
        synchronized(this) {
            bindingDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tradeAction);
        super.requestRebind();
    }
    public  void setStatusColor(int StatusColor) {
        this.mStatusColor = StatusColor;
        synchronized(this) {
            bindingDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.statusColor);
        super.requestRebind();
    }
    /**
     * Registers the flag in slot 0 so later set() calls on it arrive in onVisibleChanged and
     * rebind the left icon's visibility.
     */
    public  void setVisible(ObservableBoolean Visible) {
        updateRegistration(0, Visible);
        this.mVisible = Visible;
        synchronized(this) {
            bindingDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is tested by the 0x420 mask, which rebuilds the pulse image's listener; the center
     * icon needs no rebind since onClick reads mClickAction on each tap.
     */
    public  void setClickAction(ViewCallback ClickAction) {
        this.mClickAction = ClickAction;
        synchronized(this) {
            bindingDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }
    public  void setAccount(Workspace Account) {
        // The workspace is observed so a change to its icon (BR.icon) or its account (BR.account) re-reads
        // the nested values.
        updateRegistration(2, Account);
        this.mAccount = Account;
        synchronized(this) {
            bindingDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = bindingDirtyFlags;
            bindingDirtyFlags = 0;
        }
        int statusColor = mStatusColor;
        ObservableBoolean visible = mVisible;
        ViewCallback clickAction = mClickAction;
        Workspace account = mAccount;
        java.lang.Integer accountTotalAmount = null;
        int androidxDatabindingViewDataBindingSafeUnboxAccountTotalAmount = 0;
        AccountModel account1 = null;
        java.lang.String accountIcon = null;
        double accountBalance = 0.0;
        int visibleViewGONEViewVISIBLE = 0;
        ToolbarBinding.ActionClickListener clickActionViewCallbackOnViewAction = null;
        boolean visibleBoolean = false;
        double androidxDatabindingViewDataBindingSafeUnboxAccountBalance = 0.0;
        int androidxDatabindingViewDataBindingSafeUnboxAccountUsedAmount = 0;
        java.lang.Integer accountUsedAmount = null;

        // 0x401 is the visibility bit plus the full-rebind bit. A null flag leaves visibleBoolean
        // false, so the left icon becomes GONE.
        if ((dirtyFlags & 0x401L) != 0) {

                    if (visible != null) {
                        // read visible.get()
                        visibleBoolean = visible.get();
                    }
            if((dirtyFlags & 0x401L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read visible.get() ? View.VISIBLE : View.GONE
                    visibleViewGONEViewVISIBLE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When clickAction is null this block is skipped and the local listener stays null, so the
        // pulse image's click listener is cleared below.
        if ((dirtyFlags & 0x420L) != 0 && clickAction != null) {
            // one listener instance is reused across rebinds
            if (mClickActionViewCallbackOnViewAction == null) {
                mClickActionViewCallbackOnViewAction = new ActionClickListener();
            }
            clickActionViewCallbackOnViewAction = mClickActionViewCallbackOnViewAction.setValue(clickAction);
        }
        // 0x7c6 gathers every bit that can change a workspace-derived value: the workspace itself,
        // its nested account and that account's balance, used amount, total amount and icon, plus
        // a full rebind.
        if ((dirtyFlags & 0x7c6L) != 0) {

            // The icon is reread only for 0x604 (full rebind, icon or workspace). Example: an icon
            // change sets just 0x200, so this branch runs while the 0x5c6 branch below is skipped
            // and the nested model is left as it is.
            if((dirtyFlags & 0x604L) != 0) {

                        if (account != null) {
                            // read account.getIcon()
                            accountIcon = account.getIcon();
                        }
            }
            if ((dirtyFlags & 0x5c6L) != 0) {

                        if (account != null) {
                            // read account.getAccount()
                            account1 = account.getAccount();
                        }
                // Re-registering slot 1 moves observation to the current nested model, so balance
                // and amount changes on it reach onSummaryChanged; a null model leaves the slot
                // with nothing observed.
                updateRegistration(1, account1);

                        // Mask 0x586 omits the balance bit 0x40, so a balance-only change does not
                        // reread the amounts.
                        if ((dirtyFlags & 0x586L) != 0) {
                                    if (account1 != null) {
                                        accountTotalAmount = account1.getTotalAmount();
                                        accountUsedAmount = account1.getUsedAmount();
                                    }
                                    // safeUnbox turns a missing amount into 0, so a null model
                                    // yields 0 used of 0 total.
                                    androidxDatabindingViewDataBindingSafeUnboxAccountTotalAmount = ViewDataBinding.safeUnbox(accountTotalAmount);
                                    androidxDatabindingViewDataBindingSafeUnboxAccountUsedAmount = ViewDataBinding.safeUnbox(accountUsedAmount);
                        }

                        // Mask 0x446 omits the used and total bits, so amount changes do not
                        // reread the balance.
                        if((dirtyFlags & 0x446L) != 0) {

                                    if (account1 != null) {
                                        accountBalance = account1.getBalance();
                                    }
                                    androidxDatabindingViewDataBindingSafeUnboxAccountBalance = ViewDataBinding.safeUnbox(accountBalance);
                        }
            }
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.pulseImage.setOnClickListener(clickActionViewCallbackOnViewAction);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ImageBindings.bindImageUrl(this.pulseImage, accountIcon);
        }
        if ((dirtyFlags & 0x446L) != 0) {
            TextBindings.setSwitcherAmount(this.statusSwitcher, java.lang.Double.valueOf(androidxDatabindingViewDataBindingSafeUnboxAccountBalance));
        }
        // Work done only on a full rebind: the switcher setup and the two BindingClickListener
        // callbacks, which never need rebinding because onClick reads the variables at tap time.
        if ((dirtyFlags & 0x400L) != 0) {
            TextBindings.initBalanceSwitcher(this.statusSwitcher, true);
            this.backgroundView.setOnClickListener(mCallback1);
            this.iconCenter.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.iconLeft.setVisibility(visibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            TintBindings.setTintColor(this.iconLeft, statusColor);
        }
        // Example: a usedAmount change on the nested model sets 0x80, which matches 0x586, so the
        // right icon's width ratio and the percent text update, while 0x506 below does not match
        // and the status container width is left alone.
        if ((dirtyFlags & 0x586L) != 0) {
            ImageBindings.setWidthRatio(this.iconRight, androidxDatabindingViewDataBindingSafeUnboxAccountUsedAmount, androidxDatabindingViewDataBindingSafeUnboxAccountTotalAmount);
            TextBindings.setPercentOrFallback(this.balanceText, this.balanceText.getResources().getString(R.string.toolbar_non_zero_status_template), this.balanceText.getResources().getString(R.string.toolbar_zero_status_template), java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxAccountUsedAmount), java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxAccountTotalAmount));
        }
        // 0x506 includes the total-amount bit but not the used-amount bit, since only the total is
        // passed here.
        if ((dirtyFlags & 0x506L) != 0) {
            LayoutSizeBindings.matchParentWidthTo(this.statusContainer, R.id.main_toolbar_status, java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxAccountTotalAmount));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener in the constructor: 1 for the
        // background view, 2 for the center icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tradeAction != null
                boolean tradeActionJavaLangObjectNull = false;
                // tradeAction
                RewardedAdsViewModel tradeAction = mTradeAction;

                // A null trade action makes the tap a no-op.
                tradeActionJavaLangObjectNull = (tradeAction) != (null);
                if (tradeActionJavaLangObjectNull) {
                    tradeAction.showRewardedAds();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;
                // clickAction
                ViewCallback clickAction = mClickAction;

                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {
                    clickAction.onAction();
                }
                break;
            }
        }
    }
    /**
     * Wraps a ViewCallback as a View.OnClickListener so a tap on the pulse image passes the tapped
     * view to onViewAction.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private ViewCallback mClickAction;

        public ActionClickListener setValue(ViewCallback value) {
            this.mClickAction = value;
            // Returning null for a null callback lets the caller attach no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.mClickAction.onViewAction(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): account.account
        flag 2 (0x4L): account
        flag 3 (0x8L): tradeAction
        flag 4 (0x10L): statusColor
        flag 5 (0x20L): clickAction
        flag 6 (0x40L): account.account.balance
        flag 7 (0x80L): account.account.usedAmount
        flag 8 (0x100L): account.account.totalAmount
        flag 9 (0x200L): account.icon
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): !visible.get()
        flag 12 (0x1000L): visible.get()
    flag mapping end*/
    private boolean onVisibleChanged(ObservableBoolean Visible, int fieldId) {
        // ObservableBoolean.set reports field id 0, which marks the visibility bit so the left
        // icon is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                bindingDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids balance, usedAmount and totalAmount map to the balance, used-amount and total-amount bits; 0 marks
     * the whole account model.
     */
    private boolean onSummaryChanged(AccountModel Summary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 makes the next pass reread the nested model and every value derived from
                // it.
                bindingDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.balance) {
            synchronized (this) {
                bindingDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.usedAmount) {
            synchronized (this) {
                bindingDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.totalAmount) {
            synchronized (this) {
                bindingDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountChanged(Workspace Account, int fieldId) {
        // Field id 0 marks the whole workspace dirty, which rereads both its icon and its nested
        // model.
        if (fieldId == 0) {
            synchronized (this) {
                bindingDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized (this) {
                bindingDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            // A new nested account on the workspace sets the account.account bit, so the next pass
            // reads it and moves slot 1's registration to it.
            synchronized (this) {
                bindingDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
