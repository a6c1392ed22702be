/*
 * Binds a deposit screen layout to three variables: a list of platform names, an array of label
 * strings and a currency code. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, then
 * updates only the views whose inputs changed. Labels become view tags, the platform list drives
 * showTaggedViews on the root, and the currency is combined with the deposit title string. The
 * constructor calls invalidateAll, so the first pass applies everything.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;

public class DepositBinding extends DepositBindingBase  {

    /**
     * There are no included layouts. The id table maps five views that have no binding expressions
     * to slots 4 to 8. Slots 0 to 3 hold the root and the views found by tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.platform,4);
        sViewsWithIds.put(ViewIds.brokers,5);
        sViewsWithIds.put(ViewIds.guideline1,6);
        sViewsWithIds.put(ViewIds.guideline2,7);
        sViewsWithIds.put(ViewIds.guideline3,8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty bits: 0x1 platforms, 0x2 brokerLabels, 0x4 currency, 0x8 full rebind
    private long mDirtyFlags = -1L;

    public DepositBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a nine-slot array: index 0 is the root layout, 1 to
        // 3 are the tagged views, and 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DepositBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        // The tags were only needed to locate these views during mapping. They are cleared here
        // and later reused to hold label strings.
        this.sectionGroup.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-rebind bit. Every mask in
                // executeBindings includes 0x8, so every view group is refreshed.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so the caller can tell that the variable belongs to another
        // layout.
        boolean variableSet = true;
        if (BR.platforms == variableId) {
            // The cast is unchecked; a value that is not a List throws ClassCastException here.
            setItems((java.util.List<java.lang.String>) variable);
        }
        else if (BR.brokerLabels == variableId) {
            setItemArray((java.lang.String[]) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItems(java.util.List<java.lang.String> Platforms) {
        // The value is stored before the flag is raised, so a pass that sees the flag also sees
        // the new list.
        this.items_ = Platforms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.platforms);
        super.requestRebind();
    }
    @Override
    public void setItemArray(java.lang.String[] Labels) {
        this.arrayItems_ = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brokerLabels);
        super.requestRebind();
    }
    @Override
    public void setCurrency(java.lang.String currency) {
        this.currency_ = currency;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currency);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and triggers a later pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> platforms = this.items_;
        java.lang.String[] Labels = this.arrayItems_;
        java.lang.String currency = this.currency_;
        java.lang.String brokersAndroidStringLabelAtBrokerLabel = null;
        java.lang.String titleTextAndroidStringLabelAtBrokerLabel = null;
        java.lang.String platformAndroidStringLabelAtBrokerLabel = null;
        java.lang.String titleTextResourcesGetStringDeposit_title = null;

        // 0xa means labels changed or a full rebind. If Labels is null, all three tags stay null.
        // getFromArray returns null for an index past the end, so a one-element array such as
        // {"a"} tags only sectionGroup.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Labels != null) {
                    brokersAndroidStringLabelAtBrokerLabel = androidx.databinding.ViewDataBinding.getFromArray(Labels, 0);
                    titleTextAndroidStringLabelAtBrokerLabel = androidx.databinding.ViewDataBinding.getFromArray(Labels, 1);
                    platformAndroidStringLabelAtBrokerLabel = androidx.databinding.ViewDataBinding.getFromArray(Labels, 2);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Tags are written even when null, so labels from an earlier array are cleared.
                this.sectionGroup.setTag(brokersAndroidStringLabelAtBrokerLabel);
                this.titleView.setTag(titleTextAndroidStringLabelAtBrokerLabel);
                this.subtitleView.setTag(platformAndroidStringLabelAtBrokerLabel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // 0x9 means platforms changed or a full rebind. The helper receives the root and
                // the list, which may be null.
                app.binding.GeneralBindings.showTaggedViews(this.rootLayout, platforms);
        }
        // 0xc means currency changed or a full rebind. For example, calling only setCurrency
        // leaves dirtyFlags at 0x4, which matches this mask but not 0xa or 0x9, so only the title
        // is rebuilt.
        if ((dirtyFlags & 0xcL) != 0) {

                // The title is re-read from resources on each pass and combined with the currency,
                // which may be null.
                titleTextResourcesGetStringDeposit_title = titleView.getResources().getString(StringResources.deposit_title);
                app.binding.TextBindings.setCurrencySymbol(this.titleView, titleTextResourcesGetStringDeposit_title, currency);
        }
    }
}
