/*
 * Binds a dialog header to an offer and a rate-dialog callback. The offer's label, detail and key
 * fill three text views, and its level sets a placeholder state. Clicks on the divider, title and
 * close container go to the callback. Setters flag bit 0x1 for the callback and 0x2 for the offer,
 * and invalidateAll sets 0x4 to install the listeners. The callback is read only when a click
 * arrives, so replacing it updates no view.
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

import app.binding.PlaceholderBindings;
import app.binding.TextBindings;
import forex.purple.click.BindingClickListener;
import app.model.Offer;
import app.res.BR;
import app.res.ViewIds;
import forex.base.fragment.RateDialogFragment;

public class DialogHeaderBinding extends DetailHeaderBinding implements BindingClickListener.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header, divider and close button ids map to slots 6, 7 and 8 of the nine slots
        // filled by mapBindings.
        sViewsWithIds.put(ViewIds.header, 6);
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.dialog_close_button, 8);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final RelativeLayout closeContainer;
    // listeners
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener dividerClickListener;
    private final View.OnClickListener titleClickListener;
    // dirty flag
    private  long mDirtyFlags = -1;

    public DialogHeaderBinding(DataBindingComponent bindingComponent,
                               View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
        );
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.closeContainer = (RelativeLayout) bindings[5];
        this.closeContainer.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // These numbers are the callbackId cases in onClick: 1 for the divider, 2 for the title
        // and 3 for the close container.
        this.closeClickListener = new BindingClickListener(this, 3);
        this.dividerClickListener = new BindingClickListener(this, 1);
        this.titleClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites pending bits with the initial-bind bit. Because 0x4 falls inside
                // the 0x6 mask, the offer texts are applied again in the next pass.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so this always reports no
        // change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((RateDialogFragment.RateDialogCallback) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((Offer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSummary(Offer Summary) {
        // The offer is a plain value and is not observed. Edits to the same object reach the views
        // only after setSummary or invalidateAll is called again.
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }
    @Override
    public void setDetails(RateDialogFragment.RateDialogCallback Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock before any view work, so a setter that runs
        // during this pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the offer is null: all three strings stay null and the state
        // stays 0, and they are still passed to the setters below.
        java.lang.String summaryLabel = null;
        int summaryState = 0;
        Offer summaryValue1 = mSummary;
        java.lang.String summaryTitle = null;
        java.lang.String summarySubtitle = null;
        // Mask 0x6 covers a new offer or the initial bind. A setDetails call alone (0x1) skips
        // this block, the next one and the 0x4 block.
        if ((dirtyFlags & 0x6L) != 0) {
            if (summaryValue1 != null) {
                summaryLabel = summaryValue1.getLabel();
                summaryState = summaryValue1.getLevel();
                summaryTitle = summaryValue1.getDetail();
                summarySubtitle = summaryValue1.getKey();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PlaceholderBindings.setPlaceholderState(this.divider, summaryState);
            TextBindings.setTextIfPresent(this.titleView, summaryLabel);
            TextBindings.setTextIfPresent(this.titleText, summaryTitle);
            TextBindings.setTextIfPresent(this.subtitleView, summarySubtitle);
        }
        // The listeners call back into this binding instead of capturing the callback, so they are
        // attached only on the initial or invalidated pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.divider.setOnClickListener(((android.view.View.OnClickListener) (dividerClickListener)));
            this.titleText.setOnClickListener(((android.view.View.OnClickListener) (titleClickListener)));
            this.closeContainer.setOnClickListener(((android.view.View.OnClickListener) (closeClickListener)));
        }
    }
    // callback impls: the divider and the title accept, the close button rejects
    @Override
    public final void onClick(int callbackId, View callbackArg0) {
        boolean details2;
        switch(callbackId) {
            case 1: {
                // mDetails is read at click time, so the callback current at the click is used. A
                // null callback makes the click do nothing.
                details2 = (mDetails != null);
                if (details2) {
                    mDetails.onAccept();
                }
                break;
            }
            case 2: {
                details2 = (mDetails != null);
                if (details2) {
                    mDetails.onAccept();
                }
                break;
            }
            case 3: {
                details2 = (mDetails != null);
                if (details2) {
                    mDetails.onReject();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): summary
        flag 2 (0x4L): null
    flag mapping end*/
}
