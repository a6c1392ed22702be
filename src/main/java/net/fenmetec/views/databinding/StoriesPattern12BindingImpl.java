/*
 * Binds a story model's broker data into a layout holding a logo, a title and four included info
 * rows, and keeps them in step with later changes. Setting the model, a change on the observed
 * broker, or a full invalidation each sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the views whose
 * mask matches. The broker is registered again on each relevant pass so its name changes come back
 * through onFieldChange. The four included bindings get their values here and are executed,
 * invalidated and given the lifecycle owner together with this one.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.stories.brokers.StoryBrokerModel;

import forex.binding.GlideImageBinder;
import forex.views.stories.handlers.BrokerInfoType;
import app.res.BR;
import app.res.LayoutIds;
import net.fenmetec.views.ResourceIds2;

public class StoriesPattern12BindingImpl extends StoriesPattern12Binding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout brokerInfoLayout;
    /**
     * Bit set of pending updates: 1 broker replaced or fully changed; 2, 4, 8 and 16 the payments,
     * frequency, deposit and temp rows changed; 32 model set; 64 broker name changed; 128 full
     * invalidation. Bits 256 to 8192 record which visibility branch was taken during a pass.
     */
    private long dirtyFlags;

    static {
        // Twelve slots in all: 0 is the root layout, 1 and 2 the remaining image and text views, 3
        // to 6 the included rows, and 7 to 11 the views found by id below.
        includes = new ViewDataBinding.IncludedLayouts(12);
        String[] variables = {
                "view_broker_info",
                "view_broker_info",
                "view_broker_info",
                "view_broker_info"
        };
        int[] locations = {
                3,
                4,
                5,
                6
        };
        int[] layouts = {
                LayoutIds.view_broker_info,
                LayoutIds.view_broker_info,
                LayoutIds.view_broker_info,
                LayoutIds.view_broker_info
        };
        // All four includes sit inside slot 0, at slots 3 to 6, and each inflates the same broker
        // info layout.
        includes.setIncludes( 0, variables, locations, layouts);
        viewIds = new SparseIntArray();
        viewIds.put( ResourceIds2.background, 7);
        viewIds.put( ResourceIds2.content, 8);
        viewIds.put( ResourceIds2.blank, 9);
        viewIds.put( ResourceIds2.divider, 10);
        viewIds.put( ResourceIds2.guideline, 11);
    }

    public StoriesPattern12BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Take and clear the pending bits in one locked step, so a setter running meanwhile adds
        // to a fresh set and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once; a null model leaves every string null, and every row GONE when
        // the 160 branch runs.
        StoryBrokerModel model = this.mModel;
        int depositVisibility = 0;
        int frequencyVisibility = 0;
        int paymentsVisibility = 0;
        String brokerMd = null;
        String depositTitleMd = null;
        String depositDescriptionMd = null;
        String iconResMd = null;
        String iconUrlMd = null;
        String frequencyTitleMd = null;
        String frequencyDescriptionMd = null;
        String paymentsTitleMd = null;
        String paymentsDescriptionMd = null;
        String paymentsAdditionalMd = null;

        // 225 covers broker (1), name (64), model (32) and full invalidation (128), each of which
        // can change which broker is shown or what it is called.
        if ((dirtyFlags & 225L) != 0L) {
            Broker broker = null;
            if (model != null) {
                broker = model.getBroker();
            }

            // Observes the current broker as local field 0; when the model now returns another
            // broker or null, the previous one stops being observed, and later name changes reach
            // onBrokerChanged.
            updateRegistration(0, broker);

            if (broker != null) {
                brokerMd = broker.getName();
            }
            // 160 is model set (32) or full invalidation (128). A broker-only change skips the row
            // data: for bit 64 alone, 64 & 225 = 64 so the title is refreshed, while 64 & 160 = 0
            // so the rows are left as they are.
            if ((dirtyFlags & 160L) != 0L) {
                boolean frequencyVisible = false;
                boolean paymentsVisible = false;
                boolean depositVisible = false;
                if (model != null) {
                    frequencyVisible = model.isFrequencyInfoEnabled();
                    depositDescriptionMd = model.getDepositDescription();
                    iconResMd = model.getIconRes();
                    iconUrlMd = model.getIconUrl();
                    frequencyTitleMd = model.getFrequencyTitle();
                    depositTitleMd = model.getDepositTitle();
                    paymentsDescriptionMd = model.getPaymentsDescription();
                    frequencyDescriptionMd = model.getFrequencyDescription();
                    paymentsVisible = model.isPaymentsInfoEnabled();
                    paymentsAdditionalMd = model.getPaymentsAdditional();
                    paymentsTitleMd = model.getPaymentsTitle();
                    depositVisible = model.isDepositInfoEnabled();
                }
                if((dirtyFlags & 160L) != 0L) {
                    if (frequencyVisible) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
                if((dirtyFlags & 160L) != 0L) {
                    if (paymentsVisible) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }
                if((dirtyFlags & 160L) != 0L) {
                    if (depositVisible) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // An enabled flag maps to VISIBLE and a disabled one to GONE, so a disabled row
                // takes no layout space.
                frequencyVisibility = frequencyVisible ? View.VISIBLE:View.GONE;
                paymentsVisibility = paymentsVisible ? View.VISIBLE:View.GONE;
                depositVisibility = depositVisible ? View.VISIBLE:View.GONE;
            }
        }
        // Pushes the model's values into the three included rows and loads the logo from the icon
        // resource and URL pair; a broker-only pass never reaches here.
        if ((dirtyFlags & 160L) != 0L) {
            this.deposit.getRoot().setVisibility(depositVisibility);

            this.deposit.setTitle(depositTitleMd);
            this.deposit.setDescription(depositDescriptionMd);

            this.frequency.getRoot().setVisibility(frequencyVisibility);

            this.frequency.setTitle(frequencyTitleMd);
            this.frequency.setDescription(frequencyDescriptionMd);
            GlideImageBinder.loadImage(this.logo, iconResMd, iconUrlMd);

            this.payments.getRoot().setVisibility(paymentsVisibility);

            this.payments.setTitle(paymentsTitleMd);
            this.payments.setDescription(paymentsDescriptionMd);
            // Only the payments row gets the additional text, passed as its title color value;
            // ViewBrokerInfoBinding shows that value as text in its title view and hides the view
            // when it is null.
            this.payments.setTitleColor(paymentsAdditionalMd);
        }
        // Bit 128 is set only by invalidateAll, so the fixed row kinds and the deposit row's
        // visible flag are written once per full invalidation, including the first one from the
        // constructor.
        if ((dirtyFlags & 128L) != 0L) {
            this.deposit.setItem(BrokerInfoType.DEPOSIT);
            this.deposit.setVisible(true);
            this.frequency.setItem(BrokerInfoType.FREQUENCY);
            this.payments.setItem(BrokerInfoType.PAYMENTS);
            this.temp.setItem(BrokerInfoType.NONE);
        }
        // The title shows the broker's name, or null when the model or its broker is missing.
        if ((dirtyFlags & 225L) != 0L) {
            TextViewBindingAdapter.setText(this.title, brokerMd);
        }
        // Runs each included binding now so the values set above appear in this same pass rather
        // than on a later one.
        executeBindingsOn(this.payments);
        executeBindingsOn(this.frequency);
        executeBindingsOn(this.deposit);
        executeBindingsOn(this.temp);
    }

    /**
     * Pending if this binding has bits set or any included row still has work.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        if (payments.hasPendingBindings())
            return true;
        if (frequency.hasPendingBindings())
            return true;
        if (deposit.hasPendingBindings())
            return true;
        if (temp.hasPendingBindings())
            return true;
        return false;
    }

    /**
     * Resets to bit 128 alone, which passes both masks 225 and 160, so the next pass rewrites
     * everything; the includes are invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L;
        }
        payments.invalidateAll();
        frequency.invalidateAll();
        deposit.invalidateAll();
        temp.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from an observed object by the local id it was registered under: 0 is the
     * broker, 1 to 4 the included row bindings. Returning true lets the base class request a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBrokerChanged((Broker) object, fieldId);
            case 1 :
                return onPaymentsChanged((TitleDescriptionBinding) object, fieldId);
            case 2 :
                return onFrequencyChanged((TitleDescriptionBinding) object, fieldId);
            case 3 :
                return onDepositChanged((TitleDescriptionBinding) object, fieldId);
            case 4 :
                return onTempChanged((TitleDescriptionBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Included bindings get the same lifecycle owner as this one.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        payments.setLifecycleOwner(lifecycleOwner);
        frequency.setLifecycleOwner(lifecycleOwner);
        deposit.setLifecycleOwner(lifecycleOwner);
        temp.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 32 falls in both masks, so a new model rewrites the title and all row data, but not the
     * fixed row kinds held under bit 128.
     */
    public void setModel(StoryBrokerModel model) {
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Only the model variable is accepted; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if ( BR.model == variableId) {
            setModel((StoryBrokerModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private StoriesPattern12BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (ImageView) bindings[7]
                , (Space) bindings[9]
                , (View) bindings[8]
                , (TitleDescriptionBinding) bindings[5]
                , (View) bindings[10]
                , (TitleDescriptionBinding) bindings[4]
                , (Guideline) bindings[11]
                , (ImageView) bindings[1]
                , (TitleDescriptionBinding) bindings[3]
                , (TitleDescriptionBinding) bindings[6]
                , (TextView) bindings[2]);
        // This -1 is replaced by invalidateAll at the end of the constructor, which leaves bit 128
        // and schedules the first pass.
        this.dirtyFlags = -1L;
        this.logo.setTag(null);
        this.brokerInfoLayout = (ConstraintLayout) bindings[0];
        this.brokerInfoLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each row handler reacts only to BR._all; any other field id returns false, so no rebind is
     * requested.
     */
    private boolean onDepositChanged(TitleDescriptionBinding ViewBrokerInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFrequencyChanged(TitleDescriptionBinding ViewBrokerInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTempChanged(TitleDescriptionBinding constraintGuidelineBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a name notice sets 64, which refreshes only the title; any other broker property
     * returns false and is ignored.
     */
    private boolean onBrokerChanged(Broker model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onPaymentsChanged(TitleDescriptionBinding ViewBrokerInfoBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

}
