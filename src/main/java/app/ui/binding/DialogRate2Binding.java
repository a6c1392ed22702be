/*
 * Binds a rating dialog to a trade offer and to a callback with accept and reject actions. Three
 * click listeners are built once in the constructor, with codes 1, 2 and 3, and attached only on a
 * full invalidation. A click reaches onClick with its code, which reads the callback current at
 * that moment and calls onAccept or onReject. Setting the trade marks bit 0x2, and executeBindings
 * then fills the placeholder state and three texts from it; setting the callback marks 0x1 but
 * changes no view, because clicks read the field directly.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.fragment.RateDialogFragment;
import app.binding.PlaceholderBindings;
import app.binding.TextBindings;
import app.model.Offer;

public class DialogRate2Binding extends TradeSummaryBinding implements BindingClickListener.ClickHandler {
    
    
    
    
    /**
     * Root from slot 0; kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootContainer;
    
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are id-only views handed to the super constructor.
        sViewsWithIds.put(ViewIds.header, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.dialog_close_button, 8);
    }
    
    private final TextView dialogTitle;

    private final RelativeLayout dialogHeader;

    /**
     * Built once with code 2 and attached to the dialog title; its clicks call onAccept.
     */
    private final View.OnClickListener firstClickListener;

    /**
     * Code 3; attached to the dialog header, and its clicks call onReject.
     */
    private final View.OnClickListener secondClickListener;

    /**
     * Code 1; attached to the divider view, and its clicks call onAccept.
     */
    private final View.OnClickListener closeListener;
    
    public DialogRate2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    
    }
    private DialogRate2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0: nothing is observed, so onFieldChange always returns false.
            super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                );
        this.divider.setTag(null);
        this.dialogTitle = (TextView) bindings[4];
        this.dialogTitle.setTag(null);
        this.dialogHeader = (RelativeLayout) bindings[5];
        this.dialogHeader.setTag(null);
        this.labelText.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new BindingClickListener(this, 2);
        this.secondClickListener = new BindingClickListener(this, 3);
        this.closeListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x4 and 0x6).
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
    public boolean setVariable(int variableId, Object variable)  {
        
        if (BR.handler == variableId) {
            // BR.handler routes to setAccount, which stores the dialog callback in account.
            setAccount((RateDialogFragment.RateDialogCallback) variable);
        }
        else if (BR.trade == variableId) {
            setTrade((Offer) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setAccount(RateDialogFragment.RateDialogCallback Account) {
        // Bit 0x1 is in no mask used by executeBindings; the stored callback is read only inside
        // onClick.
        this.account = Account;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTrade(Offer trade) {
        this.trade = trade;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trade);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tradeGetKey = null;
        int tradeGetLevel = 0;
        String tradeGetDetail = null;
        String tradeGetLabel = null;
        Offer trade = this.trade;

        // Example: setTrade sets 0x2. 0x2 & 0x6 is non-zero, so the four values are re-read, while
        // 0x2 & 0x4 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null trade leaves level at 0 and all texts null, and those defaults are still
                // applied below.
                if (trade != null) {
                    // read trade.key
                    tradeGetKey = trade.getKey();
                    // read trade.level
                    tradeGetLevel = trade.getLevel();
                    // read trade.detail
                    tradeGetDetail = trade.getDetail();
                    // read trade.label
                    tradeGetLabel = trade.getLabel();
                }
        }
        // The listeners are final and read the callback at click time, so they only need attaching
        // once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(closeListener);
            this.dialogHeader.setOnClickListener(secondClickListener);
            this.dialogTitle.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PlaceholderBindings.setPlaceholderState(this.divider, tradeGetLevel);
            TextBindings.setTextIfPresent(this.labelText, tradeGetKey);
            TextBindings.setTextIfPresent(this.dialogTitle, tradeGetDetail);
            TextBindings.setTextIfPresent(this.valueText, tradeGetLabel);
        }
    }

    // callback impls
    @Override
    public final void onClick(int requestCode, View view) {
        // Codes 1 and 2 both call onAccept and code 3 calls onReject; each case does nothing when
        // no callback is set.
        switch (requestCode) {
            case 1: {
                boolean accountJavaLangObjectNull = false;
                // Read into a local once, so the null check and the call use the same reference.
                RateDialogFragment.RateDialogCallback account = this.account;


                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {


                    account.onAccept();
                }
                break;
            }
            case 2: {
                boolean accountJavaLangObjectNull = false;
                RateDialogFragment.RateDialogCallback account = this.account;


                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {


                    account.onAccept();
                }
                break;
            }
            case 3: {
                boolean accountJavaLangObjectNull = false;
                RateDialogFragment.RateDialogCallback account = this.account;


                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {


                    account.onReject();
                }
                break;
            }
        }
    }
}
