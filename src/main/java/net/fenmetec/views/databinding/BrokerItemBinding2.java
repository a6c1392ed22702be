/*
 * Binds one broker list row: the inner Broker of a BrokerWrapper supplies the title text and the
 * icon, and a click on the container hands the wrapper to the handler. Setters and change
 * callbacks from the observed inner Broker OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks they
 * hit. The constructor installs the click listener and calls invalidateAll, so the first pass
 * binds every view.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.stories.brokers.BrokerWrapper;

import forex.binding.GlideImageBinder;
import forex.views.stories.handlers.BrokersListFragment;
import app.res.BR;
import net.fenmetec.views.clicks.IndexedClickListener;

public class BrokerItemBinding2 extends BrokerItemBinding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * The constructor's invalidateAll replaces this with 0x80, a bit that is in every view mask.
     */
    private long mDirtyFlags = -1L;

    public BrokerItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x8 is in both view masks, so a new wrapper refreshes the title and the icon. Its inner
     * Broker is registered for changes later, in executeBindings.
     */
    @Override
    public void setBroker(BrokerWrapper Broker) {
        this.mBroker = Broker;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives mid-bind sets fresh bits for
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BrokerWrapper Broker = this.mBroker;
        com.cyvovia.game.models.Broker BrokerBroker = null;
        String BrokerBrokerIcon = null;
        String BrokerBrokerIconResId = null;
        String BrokerBrokerName = null;

        // 0xf9 leaves out 0x2, so a handler change alone reads nothing; the handler is used only
        // at click time.
        if ((dirtyFlags & 0xf9L) != 0) {



                if (Broker != null) {
                    // read Broker.broker
                    BrokerBroker = Broker.getBroker();
                }
            // Runs on every pass, so the current inner Broker, not a replaced one, is observed as
            // local field 0.
            updateRegistration(0, BrokerBroker);


            // Example: a name change sets 0x40, which passes 0xf9 and 0xc9 but not 0xb9, so only
            // the name is read and the icon is not reloaded.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (BrokerBroker != null) {
                        // read Broker.broker.name
                        BrokerBrokerName = BrokerBroker.getName();
                    }
            }
            if ((dirtyFlags & 0xb9L) != 0) {

                    if (BrokerBroker != null) {
                        // read Broker.broker.icon
                        BrokerBrokerIcon = BrokerBroker.getIcon();
                        // read Broker.broker.iconResId
                        BrokerBrokerIconResId = BrokerBroker.getIconResId();
                    }
            }
        }
        // 0x80 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            GlideImageBinder.loadImage(this.icon, BrokerBrokerIconResId, BrokerBrokerIcon);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, BrokerBrokerName);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone passes every view mask.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBroker((Broker) object, fieldId);
        }
        return false;
    }
    /**
     * Each property gets its own bit, and returning true asks for a rebind. _all sets 0x1, which
     * is in every read mask, and unknown ids return false.
     */
    private boolean onChangeBroker(Broker Broker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(Integer position) {
        // the position is not used by this layout
    }
    @Override
    public void setHandler(BrokersListFragment.BrokerHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Unknown ids return false so the caller knows this layout has no such variable; a value of
     * the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((BrokersListFragment.BrokerHandler) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.broker == variableId) {
            setBroker((BrokerWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 of the bindings array is the root layout and slots 1 to 3 go to the superclass. The
     * local field count of 1 matches the single observed inner Broker.
     */
    private BrokerItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Handler and wrapper are read at click time. With no handler the click is dropped, and a null
     * wrapper is passed on as is.
     */
    @Override
    public final void onItemClick(int position, View view) {

        BrokersListFragment.BrokerHandler handler = this.mHandler;
        BrokerWrapper Broker = this.mBroker;

                boolean handlerNotNull = handler != null;
        if (handlerNotNull) {

            handler.dispatchBroker(Broker);
        }
    }
}
