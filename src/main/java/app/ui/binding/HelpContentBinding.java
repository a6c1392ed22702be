/*
 * Binds a help layout to a HelpCard, a badge count and a ResultCallback, so the title text, the
 * subtitle number and the cards container follow those values. Each setter or change notice ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits under
 * the lock, reads only what the set bits need and writes only the affected views. The card and its
 * content list are watched in local field slots 0 and 1, and the list slot is re-registered
 * whenever the card may have changed.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import com.cyvovia.game.help.HelpCard;
import com.cyvovia.game.help.HelpItem;
import app.binding.HelpCardBinder;
import app.binding.TextBindings;
import app.callbacks.ResultCallback;

public class HelpContentBinding extends HelpBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // headerContainer has an id but no binding expression, so mapBindings finds it by id and
        // stores it at index 4, which the private constructor passes on.
        sViewsWithIds.put(ViewIds.headerContainer, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView3;

    public HelpContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HelpContentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 watches the HelpCard and slot 1 its content list,
        // the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in each mask executeBindings tests (0x1b, 0x14, 0x11), so this single
                // bit rebinds title, subtitle and cards; it replaces the pending bits instead of
                // ORing.
                mDirtyFlags = 0x10L;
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
        // An unknown id returns false so the caller knows the variable is not part of this layout;
        // a value of the wrong type for a known id fails the cast.
        if (BR.model == variableId) {
            setHelpItem((HelpCard) variable);
        }
        else if (BR.badgeCount == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setHelpList((ResultCallback<HelpItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpItem(HelpCard HelpItem) {
        // Slot 0 moves the property listener from the previous card to this one, so its notices
        // reach onFieldChange as localFieldId 0.
        updateRegistration(0, HelpItem);
        this.mHelpItem = HelpItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setIndex(java.lang.Integer BadgeCount) {
        // An Integer is not observable, so there is no registration here; only bit 0x4 is set.
        this.mIndex = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badgeCount);
        super.requestRebind();
    }
    @Override
    public void setHelpList(ResultCallback<HelpItem> Callback) {
        // Bit 0x8 appears only in mask 0x1b, so a new callback rebuilds the cards but leaves both
        // texts alone.
        this.mHelpList = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpItem((HelpCard) object, fieldId);
            case 1 :
                return onChangeHelpItemContent((androidx.databinding.ObservableArrayList<HelpItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpItem(HelpCard HelpItem, int fieldId) {
        // Only a whole-object notice (BR._all) marks the card dirty; a notice for a single
        // property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHelpItemContent(androidx.databinding.ObservableArrayList<HelpItem> HelpItemContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpCard helpItem = mHelpItem;
        java.lang.String helpItemTitle = null;
        androidx.databinding.ObservableArrayList<HelpItem> helpItemContent = null;
        ResultCallback<HelpItem> callback = mHelpList;
        int badgeCount = 0;
        java.lang.Integer badgeCount_1 = mIndex;

        // Example: setIndex alone gives 0x4, which misses 0x1b and 0x11, so only the subtitle is
        // rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {


                if (helpItem != null) {
                    // read helpItem.content
                    helpItemContent = helpItem.getContent();
                }
                // Re-registering slot 1 keeps the list listener on the current card's content; a
                // null card or null content passes null and drops the old listener.
                updateRegistration(1, helpItemContent);


                if ((dirtyFlags & 0x11L) != 0 && helpItem != null) {
                    // read helpItem.title
                    helpItemTitle = helpItem.getTitle();
                }
        }
        // safeUnbox turns a null badge count into 0, so setIntegerText always gets an int.
        if ((dirtyFlags & 0x14L) != 0) {


                // read safeUnbox(badgeCount)
                badgeCount = ViewDataBinding.safeUnbox(badgeCount_1);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            HelpCardBinder.bindCards(this.mboundView3, helpItemContent, callback);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextBindings.setIntegerText(this.subtitleView, badgeCount);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null card the title stays null and that null is passed to the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, helpItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpItem
        flag 1 (0x2L): helpItem.content
        flag 2 (0x4L): badgeCount
        flag 3 (0x8L): callback
        flag 4 (0x10L): null
    flag mapping end*/
}
