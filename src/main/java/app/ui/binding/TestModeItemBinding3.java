/*
 * Binds one offer row: the offer's key and title go into two text views, and a button click passes
 * the offer to a handler. setOffer and setHandler store the value, set bit 0x1 or 0x2 and request
 * a rebind. executeBindings writes the texts when the offer or refresh bit is set and attaches the
 * click callback only on a full refresh. Neither variable is observed, so changes inside an Offer
 * appear only after setOffer or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.testmode.offers.OffersFragment;
import forex.base.testmode.offers.model.Offer;

public class TestModeItemBinding3 extends TestModeItemBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 4);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    private final android.view.View.OnClickListener callback;

    public TestModeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 slots are: 0 root, 1 to 3 bound views and 4 the divider found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TestModeItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.keyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit: it rewrites both texts and attaches the click
                // listener.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.offer == variableId) {
            setOffer((Offer) variable);
        } else if (BR.handler == variableId) {
            setHandler((OffersFragment.OnOfferClickListener) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(Offer Offer) {
        this.offer = Offer;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }
    @Override
    public void setHandler(OffersFragment.OnOfferClickListener p1Handler) {
        this.handler = p1Handler;
        synchronized(this) {
            // Bit 0x2 appears in no binding guard; the handler is read only when onClick runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Offer offer = this.offer;
        String offerTitle = null;
        String offerKey;

        // When the offer is null, both texts are set to null, which clears a reused row instead of
        // leaving the previous offer's text.
        if ((dirtyFlags & 0x5L) != 0 && offer != null) {
            offerTitle = offer.getTitle();
            offerKey = offer.getKey();
        } else {
            offerKey = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.keyText, offerKey);
            TextViewBindingAdapter.setText(this.titleText, offerTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The callback never changes, so it is attached only on a full refresh.
            this.actionButton.setOnClickListener(callback);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Both fields are read at click time. Without a handler the click is ignored, and a null
        // offer is passed on as is.
        Offer offer = this.offer;
        OffersFragment.OnOfferClickListener handler = this.handler;
        if (handler != null) {
            handler.onOfferClick(offer);
        }
    }
	/* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
