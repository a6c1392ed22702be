/*
 * Binds a broker detail layout: dialog texts with price visibility, a broker icon, a close button
 * listener and a container click listener. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose mask matches. The broker is also observed, so its icon
 * and iconResId notifications set their own bits through onFieldChange. invalidateAll sets the one
 * bit that every mask contains, which forces a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextBindings;
import app.res.BR;
import app.res.ViewIds;
import com.cyvovia.game.models.Broker;
import forex.base.dialogs.InstallPartnerDataModel;
import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.ViewBindingAdapters;

public class BrokerDetailBinding extends BrokerBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to fixed slots 10 to 12. These follow
     * the bound views at slots 0 to 9, which is why 13 is passed as the array size below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.divider, 10);
        sViewsWithIds.put(ViewIds.arrow,11);
        sViewsWithIds.put(ViewIds.hook,12);
    }

    // views
    private final ScrollView mboundView0;
    /**
     * The root scroll view sits at slot 0 and the inner constraint container at slot 8; only the
     * container gets a listener.
     */
    private final ConstraintLayout mboundView8;

    public BrokerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor reads by index. A wrong size or index would make the casts there fail or
        // pick the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BrokerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; only the broker, registered at slot 0 in
        // setBroker, uses it. The casts rely on the slots of the inflated layout matching the
        // indices given here.
        super(bindingComponent, root, 1
                , (TextView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (ImageButton) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[10]
                , (ImageView) bindings[12]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Clearing each bound view's tag removes the lookup marker that mapBindings relied on, now
        // that a field holds the view.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.closeButton.setTag(null);
        this.priceText.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.changeText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);

        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so this single bit refreshes all
            // views. Plain assignment is enough because it already covers whatever bits were
            // pending.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do, including the all-ones value
            // the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its typed setter, and a value of another type fails in
        // the cast. onContainerClick feeds the details listener and onButtonClick feeds the close
        // listener. An unknown id returns false.
        if (BR.dialog == variableId) {
            setDialog((InstallPartnerDataModel) variable);
        } else if (BR.onContainerClick == variableId) {
            setDetailsClickListener((View.OnClickListener) variable);
        } else if (BR.onButtonClick == variableId) {
            setCloseClickListener((View.OnClickListener) variable);
        } else if (BR.broker == variableId) {
            setBroker((Broker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(InstallPartnerDataModel Dialog) {
        this.dialog = Dialog;
        synchronized (this) {
            // 0x2 marks the dialog and is read through the 0x42 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    public void setDetailsClickListener(View.OnClickListener OnContainerClick) {
        this.detailsClickListener = OnContainerClick;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onContainerClick);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(View.OnClickListener OnRemoveClick) {
        this.closeClickListener = OnRemoveClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onButtonClick);
        super.requestRebind();
    }

    @Override
    public void setBroker(Broker Broker) {
        // updateRegistration moves the change listener at local field 0 from the previous broker
        // to this one, so that broker's property changes reach onFieldChange. Passing null
        // releases the old broker.
        updateRegistration(0, Broker);
        this.broker = Broker;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field: the broker from setBroker.
                return onBrokerFieldChange((Broker) object, fieldId);
        }
        return false;
    }

    private boolean onBrokerFieldChange(Broker Broker, int fieldId) {
        // A whole-object change sets the same bit as a new broker, so the icon is redrawn. BR.icon
        // and BR.iconResId set their own bits, both inside the 0x71 icon mask. Returning true asks
        // for a rebind; any other property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.iconResId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so one pass works from one consistent set of
        // values.
        InstallPartnerDataModel dialog = this.dialog;
        View.OnClickListener onContainerClick = this.detailsClickListener;
        View.OnClickListener onRemoveClick = this.closeClickListener;
        Broker broker = this.broker;

        java.lang.String actionVisitorsBannerFragmentDialogAction = null;
        java.lang.String logoAddressListItemBrokerGetLogo = null;
        java.lang.String logoResListItemBrokerGetLogoAddressListItemBrokerGetLogoListItemBrokerGetLogoRes = null;
        boolean actionVisitorsBannerFragmentDialogActionHasPrice = false;
        java.lang.String callVisitorsBannerFragmentDialogCall = null;
        java.lang.String contentVisitorsBannerFragmentDialogContent = null;
        java.lang.String bannerFragmentDialogDisplayPrice = null;
        java.lang.String titleVisitorsBannerFragmentDialogTitle = null;

        // 0x42 means the dialog changed (0x2) or a full refresh (0x40). With a null dialog all
        // texts stay null and hasPrice stays false, yet the views below are still written with
        // those values.
        if ((dirtyFlags & 0x42L) != 0) {
            if (dialog != null) {
                // read dialog.action
                actionVisitorsBannerFragmentDialogAction = dialog.getAction();
                // read dialog.displayPrice
                bannerFragmentDialogDisplayPrice = dialog.getDisplayPrice();
                // read dialog.call
                callVisitorsBannerFragmentDialogCall = dialog.getCall();
                // read dialog.content
                contentVisitorsBannerFragmentDialogContent = dialog.getContent();
                // read dialog.title
                titleVisitorsBannerFragmentDialogTitle = dialog.getTitle();
                // read dialog.hasPrice
                actionVisitorsBannerFragmentDialogActionHasPrice = dialog.hasPrice();
            }
        }
        // 0x71 covers a new broker (0x1), an icon change (0x10), an iconResId change (0x20) and a
        // full refresh (0x40). For example, a BR.icon notification leaves flags at 0x10, which
        // matches only this mask, so only the image reloads. A null broker leaves both values
        // null.
        if ((dirtyFlags & 0x71L) != 0) {
            if (broker != null) {
                // read broker.icon
                logoAddressListItemBrokerGetLogo = broker.getIcon();
                // read broker.iconResId
                logoResListItemBrokerGetLogoAddressListItemBrokerGetLogoListItemBrokerGetLogoRes = broker.getIconResId();
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The title takes dialog.action, and the single hasPrice flag drives the visibility of
            // both changeText and valueText.
            TextBindings.setTextIfPresent(this.titleText, actionVisitorsBannerFragmentDialogAction);
            BindingAdapters.setHtmlText(this.subtitleText, callVisitorsBannerFragmentDialogCall);
            BindingAdapters.setHtmlText(this.priceText, contentVisitorsBannerFragmentDialogContent);
            TextViewBindingAdapter.setText(this.changeText, bannerFragmentDialogDisplayPrice);
            ViewBindingAdapters.setViewVisibleState(this.changeText, actionVisitorsBannerFragmentDialogActionHasPrice);
            ViewBindingAdapters.setViewVisibleState(this.valueText, actionVisitorsBannerFragmentDialogActionHasPrice);
            BindingAdapters.setHtmlText(this.labelText, titleVisitorsBannerFragmentDialogTitle);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // The resource value is passed first and the address second, both possibly null.
            GlideImageBinder.loadImage(this.iconImage, logoResListItemBrokerGetLogoAddressListItemBrokerGetLogoListItemBrokerGetLogoRes, logoAddressListItemBrokerGetLogo);
        }
        // Example: setCloseClickListener alone leaves flags at 0x8, which matches only this 0x48
        // mask, so the texts and the image are left untouched.
        if ((dirtyFlags & 0x48L) != 0) {
            this.closeButton.setOnClickListener(onRemoveClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The container at slot 8 carries the details click listener; a null listener is
            // passed on as null.
            this.mboundView8.setOnClickListener(onContainerClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

}
