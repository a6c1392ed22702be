/*
 * Binds a HistoryWidgetModel to a card that shows the model's title and the total amount of the
 * account reached through getProfile().getAccount(), and calls trackShown() on the model when the
 * root is clicked. Three observable slots follow that chain: 0 for the model, 2 for its profile
 * and 1 for the profile's account. executeBindings re-registers slots 1 and 2 each time it rereads
 * the chain, so they track whichever objects are current. The setter and change callbacks OR bits
 * into mDirtyFlags under the lock, and executeBindings takes and clears them and updates only the
 * views whose mask matches.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.Workspace;
import app.binding.WidgetBindings;
import forex.base.viewmodels.widget.HistoryWidgetModel;

public class BrokerItemBinding7 extends WidgetBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the icon view is looked up by id, and nothing below binds a value to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BrokerItemBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrokerItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, 0 to 2, dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Sets 0x20, which each of the masks 0x29, 0x37 and 0x20 contains, so the first pass fills
        // both texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HistoryWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HistoryWidgetModel ViewModel) {
        // Moves the slot-0 observer to the new model, or drops it for null, so title changes on
        // the model reach onChangeItem.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model, 1 the account and 2 the profile, matching the updateRegistration
        // calls in setViewModel and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((HistoryWidgetModel) object, fieldId);
            case 1 :
                return onChangeDetails((AccountModel) object, fieldId);
            case 2 :
                return onChangeStats((Workspace) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(HistoryWidgetModel ViewModel, int fieldId) {
        // BR.title sets only 0x8, which reaches the description text through mask 0x29 but not the
        // amount chain under 0x37.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetails(AccountModel Details, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.totalAmount) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of the profile's account property sets 0x2, the same bit as an account change,
     * because either way the chain has to be reread from the account down.
     */
    private boolean onChangeStats(Workspace Stats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        HistoryWidgetModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model the click does nothing; neither sourceId nor the clicked view is
        // used.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.trackShown();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HistoryWidgetModel viewModel = this.viewModel;
        // viewModel.getTitle()
        String viewModelTitle = null;
        // viewModel.getProfile().getAccount().getTotalAmount()
        Integer viewModelProfileAccountTotalAmount = null;
        // viewModel.getProfile().getAccount()
        AccountModel viewModelProfileAccount = null;
        // safeUnbox(viewModel.getProfile().getAccount().getTotalAmount())
        int viewModelProfileAccountTotalAmountJavaLangIntegerUnboxed = 0;
        // viewModel.getProfile()
        Workspace viewModelProfile = null;

        // 0x29 is 0x1|0x8|0x20: a new model, a title change or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {

            // read viewModel.getTitle()
            viewModelTitle = viewModel != null ? viewModel.getTitle() : null;
        }
        // 0x37 is 0x1|0x2|0x4|0x10|0x20. Example: only the total changed, so dirtyFlags is 0x10;
        // 0x10 & 0x37 is nonzero and the chain is reread, while 0x10 & 0x29 is zero and the
        // description keeps its text.
        if ((dirtyFlags & 0x37L) != 0) {

            // read viewModel.getProfile()
            viewModelProfile = viewModel != null ? viewModel.getProfile() : null;
            // Re-registering on every pass moves the slot-2 observer to the current profile, or
            // drops it when the model or profile is null; slot 1 does the same for the account.
            updateRegistration(2, viewModelProfile);
            // read viewModel.getProfile().getAccount()
            viewModelProfileAccount = viewModelProfile != null ? viewModelProfile.getAccount() : null;
            updateRegistration(1, viewModelProfileAccount);
            // read viewModel.getProfile().getAccount().getTotalAmount()
            viewModelProfileAccountTotalAmount = viewModelProfileAccount != null ? viewModelProfileAccount.getTotalAmount() : null;

            // read safeUnbox(viewModel.getProfile().getAccount().getTotalAmount())
            viewModelProfileAccountTotalAmountJavaLangIntegerUnboxed = ViewDataBinding.safeUnbox(viewModelProfileAccountTotalAmount);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // The amount goes to titleView, while the model's title goes to descriptionView
            // further down.
            app.binding.TextBindings.setPlainIntText(this.titleView, viewModelProfileAccountTotalAmountJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Bit 0x20 comes only from invalidateAll, so the listener is attached on full rebinds
            // alone.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, viewModelTitle);
        }
    }
}
