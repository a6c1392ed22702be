/*
 * Draws an account usage display from an observable AccountModel: a status text built from two
 * templates, an image sized from the used and total amounts, and a layout width tied to the total.
 * setAccount registers the model as observed field 0, so later usedAmount or totalAmount
 * notifications set their own bits through onAccountFieldChange and request a rebind.
 * executeBindings reads both amounts once and passes them to helper bindings. All four views are
 * found by tag, since no id map is defined.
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

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;

import com.cyvovia.game.models.AccountModel;

public class StatusBarBinding extends ProgressBarBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout container;
    private final RelativeLayout relativeLayout;
    private final ImageView imageView;

    /**
     * Bits: 0x1 is a new account or all its properties, 0x2 usedAmount, 0x4 totalAmount and 0x8 a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    public StatusBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    private StatusBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the account; index 1 is the status text passed to the parent.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.statusText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[2];
        this.relativeLayout.setTag(null);
        this.imageView = (ImageView) bindings[3];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccount(AccountModel account) {
        // Registration happens before the field is stored, so the old account stops sending
        // changes to this binding.
        updateRegistration(0, account);
        this.account = account;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountModel account = this.account;
        int accountGetUsedAmount = 0;
        int accountGetTotalAmount = 0;
        String statusTextLabelResourcesGetStringToolbarNonZeroStatusTemplate = null;

        String toolbarZeroStatusTemplate = null;

        if ((dirtyFlags & 0xfL) != 0) {
            Integer accountGetTotalAmount0 = null;
            Integer accountGetUsedAmount0 = null;

            // A null account leaves both Integers null, and safeUnbox turns them into 0, so the
            // helpers receive 0 used and 0 total.
            if (account != null) {
                accountGetTotalAmount0 = account.getTotalAmount();
                accountGetUsedAmount0 = account.getUsedAmount();
            }

            accountGetTotalAmount = safeUnbox(accountGetTotalAmount0);
            accountGetUsedAmount = safeUnbox(accountGetUsedAmount0);
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Both templates are fetched together and handed to setPercentOrFallback along with
            // the two amounts.
            statusTextLabelResourcesGetStringToolbarNonZeroStatusTemplate = statusText
                    .getResources().getString(StringResources.toolbar_non_zero_status_template);

            toolbarZeroStatusTemplate = statusText.getResources()
                    .getString(StringResources.toolbar_zero_status_template);
        }
        if ((dirtyFlags & 0xfL) != 0) {



            TextBindings.setPercentOrFallback(statusText, statusTextLabelResourcesGetStringToolbarNonZeroStatusTemplate, toolbarZeroStatusTemplate, accountGetUsedAmount, accountGetTotalAmount);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With used 3 and total 10, the helper gets 3 and 10. Any bit in 0xf, including a
            // usedAmount notification, redraws both the text and the image.
            ImageBindings.setWidthRatio(imageView, accountGetUsedAmount, accountGetTotalAmount);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd leaves out 0x2, so a usedAmount change alone does not reapply this width;
            // only a new account, a totalAmount change or a full invalidation does.
            LayoutSizeBindings.matchParentWidthTo(relativeLayout, ViewIds.activity_profile_status, accountGetTotalAmount);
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
            // 0x8 is in both masks, so a full invalidation updates every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the account, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onAccountFieldChange((AccountModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.account == variableId) {
            setAccount((AccountModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onAccountFieldChange(AccountModel Account, int fieldId) {
        // Unknown property ids return false; true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.usedAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.totalAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
}
