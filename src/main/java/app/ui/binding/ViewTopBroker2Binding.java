/*
 * Binds a Broker and several list-level values (currency, currencies array, names list, selected
 * count and filter listener) to a broker row, and forwards taps on the root layout to a
 * BrokerClickListener. The broker is observable field 0. onBrokerChanged maps its property
 * notifications to bits 0x40 icon, 0x80 iconResId, 0x100 name, 0x200 deposit and 0x400 trust,
 * while replacing it or BR._all sets 0x1. Each setter sets its own bit and invalidateAll sets
 * 0x800. executeBindings combines these into per-view masks, so one property change refreshes only
 * the views that read it. onClick reads the filter, count and broker when tapped.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.Broker;
import app.binding.GeneralBindings;
import forex.base.view.broker.list.BrokerClickListener;
import forex.binding.GlideImageBinder;

import java.util.List;

public class ViewTopBroker2Binding extends BrokerListBinding implements BindingClickListener.ClickHandler   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These seven ids fill slots 10–16 of the 17-slot bindings array.
        viewIds.put(ViewIds.disclaimer, 10);
        viewIds.put(ViewIds.depositPlaceholder, 11);
        viewIds.put(ViewIds.depositLabelPlaceholder, 12);
        viewIds.put(ViewIds.depositLabel, 13);
        viewIds.put(ViewIds.trustLabel, 14);
        viewIds.put(ViewIds.depositBarrier, 15);
        viewIds.put(ViewIds.trustBarrier, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickHandler;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBrokerChanged((Broker) object, fieldId);
        }
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x800.
     */
    private long dirtyFlags = -1;
    public ViewTopBroker2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private ViewTopBroker2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (Barrier) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (Group) bindings[7]
            , (Group) bindings[8]
            , (Group) bindings[9]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (Barrier) bindings[16]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        clickHandler = new BindingClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.currency == variableId) {
                setCurrency((String) variable);
            }
            else if (BR.names == variableId) {
                setNames((List<String>) variable);
            }
            else if (BR.currencies == variableId) {
                setCurrencies((String[]) variable);
            }
            else if (BR.brokerFilter == variableId) {
                setBrokerFilter((BrokerClickListener) variable);
            }
            else if (BR.selectedCount == variableId) {
                setSelectedCount((Integer) variable);
            }
            else if (BR.broker == variableId) {
                setBroker((Broker) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBroker(@Nullable Broker Broker) {
        // Moves slot-0 observation to the new broker; a null broker unregisters it, and every
        // broker-derived value below falls back to 0, null or false.
        updateRegistration(0, Broker);
        this.broker = Broker;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }
    @Override
    public void setCurrency(@Nullable String Currency) {
        this.currency = Currency;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }
    @Override
    public void setNames(@Nullable List<String> names) {
        this.names = names;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.names);
        super.requestRebind();
    }
    @Override
    public void setCurrencies(@Nullable String[] currencies) {
        this.currencies = currencies;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.currencies);
        super.requestRebind();
    }
    @Override
    public void setBrokerFilter(@Nullable BrokerClickListener BrokerFilter) {
        // Bits 0x2 (selectedCount) and 0x10 (brokerFilter) appear in no mask in executeBindings;
        // both values are read only in onClick.
        this.brokerFilter = BrokerFilter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.brokerFilter);
        super.requestRebind();
    }
    @Override
    public void setSelectedCount(@Nullable Integer SelectedCount) {
        this.selectedCount = SelectedCount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectedCount);
        super.requestRebind();
    }
    private boolean onBrokerChanged(Broker changedBroker, int fieldId) {
        // Each recognised property sets one bit; ids not listed return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.icon) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.iconResId) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.name) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.deposit) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.trust) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed in one locked step, so a setter called during this pass sets
        // a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals so every view in this pass sees the same values.
        Broker broker = this.broker;
        boolean brokerTrustGt00 = false;
        java.lang.String brokerIconResId = null;
        java.lang.String brokerName = null;
        View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String CurrencyString1 = null;
        java.lang.String brokerIcon = null;
        double brokerTrust = 0;
        java.lang.String CurrencyString0 = null;
        java.lang.String CurrencyString4 = null;
        java.lang.String valueTextResourcesGetStringRTrustPercentBrokerTrustPercent = null;
        int brokerDeposit = 0;
        java.util.List<java.lang.String> names = this.names;
        int brokerTrustPercent = 0;
        int trustVisibility = 0;
        java.lang.String currency = this.currency;
        java.lang.String[] currencies = this.currencies;

        // 0xfe1 is the union of every broker bit, currency 0x20 and 0x800, so this block is
        // skipped when only selectedCount, names, currencies or the filter changed.
        if ((dirtyFlags & 0xfe1L) != 0) {
            // 0xc01 is trust bit 0x400 with broker 0x1 or full 0x800. Trust above 0.0 makes
            // detailText and footerText VISIBLE; 0.0, a negative value or a null broker makes them
            // GONE, so they take no space.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (broker != null) {
                        // read broker.trust
                        brokerTrust = broker.getTrust();
                    }


                    // read broker.trust > 0.0
                    brokerTrustGt00 = (brokerTrust) > (0.0);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(brokerTrustGt00) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read broker.trust > 0.0 ? View.VISIBLE : View.GONE
                    trustVisibility = ((brokerTrustGt00) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xa21 is deposit 0x200, currency 0x20, 0x1 or 0x800, since the title amount depends
            // on both deposit and currency. A null broker gives a deposit of 0.
            if((dirtyFlags & 0xa21L) != 0) {

                    if (broker != null) {
                        // read broker.deposit
                        brokerDeposit = broker.getDeposit();
                    }
            }
            // 0x8c1 is icon 0x40 or iconResId 0x80 with 0x1 or 0x800; both are read together
            // because one call below takes both.
            if((dirtyFlags & 0x8c1L) != 0) {

                    if (broker != null) {
                        // read broker.icon
                        brokerIcon = broker.getIcon();
                        // read broker.iconResId
                        brokerIconResId = broker.getIconResId();
                    }
            }
            // 0x901 is name bit 0x100 with 0x1 or 0x800.
            if((dirtyFlags & 0x901L) != 0) {

                    if (broker != null) {
                        // read broker.name
                        brokerName = broker.getName();
                    }
            }
            // 0x801 has no property bit of its own, so trustPercent and its formatted text are
            // recomputed only when the broker is replaced, notifies BR._all, or on a full rebind;
            // a trust notification alone does not reach this block. The percent is formatted with
            // the percent_value string resource from valueText's resources.
            if((dirtyFlags & 0x801L) != 0) {

                    if (broker != null) {
                        // read broker.trustPercent
                        brokerTrustPercent = broker.getTrustPercent();
                    }


                    // read @string/percent_value
                    valueTextResourcesGetStringRTrustPercentBrokerTrustPercent = this.valueText.getResources().getString(StringResources.percent_value, brokerTrustPercent);
            }
        }
        // 0x808 is currencies bit 0x8 or 0x800. ViewDataBinding.getFromArray returns null for an
        // index outside the array, so with a three-element array CurrencyString4 is null; a null
        // array leaves all three null.
        if ((dirtyFlags & 0x808L) != 0) {
            if (currencies != null) {
                // read currencies[1]
                CurrencyString1 = ViewDataBinding.getFromArray(currencies, 1);
                // read currencies[0]
                CurrencyString0 = ViewDataBinding.getFromArray(currencies, 0);
                // read currencies[4]
                CurrencyString4 = ViewDataBinding.getFromArray(currencies, 4);
            }
        }
        if ((dirtyFlags & 0xa21L) != 0) {
            // Passes the deposit as an int with the currency string, which stays null if
            // setCurrency was never called.
            GeneralBindings.setCurrencyAmount(this.titleText, brokerDeposit, currency);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Elements 0, 1 and 4 become the tags of the three groups, replacing the null tags set
            // in the constructor.
            this.firstGroup.setTag(CurrencyString0);
            this.secondGroup.setTag(CurrencyString1);
            this.thirdGroup.setTag(CurrencyString4);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            // The drawable ph_broker_icon is resolved on each pass and given as the placeholder
            // along with both icon values.
            GlideImageBinder.loadImageWithPlaceholder(this.iconImage, brokerIconResId, brokerIcon, ViewDataBinding.getDrawableFromResource(this.iconImage, DrawableIds.ph_broker_icon));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only 0x800 attaches the listener, so it is set once per full rebind; the same
            // clickHandler instance is reused each time.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // 0x804 is names bit 0x4 or 0x800; the whole root layout and the names list are handed
            // to showTaggedViews.
            GeneralBindings.showTaggedViews(this.rootLayout, names);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, brokerName);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextResourcesGetStringRTrustPercentBrokerTrustPercent);
            // The text colour follows the integer trust percent, the same value that was formatted
            // above.
            GeneralBindings.setTrustColor(this.valueText, brokerTrustPercent);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.detailText.setVisibility(trustVisibility);
            this.footerText.setVisibility(trustVisibility);
        }
    }
    @Override
    public final void onClick(int i, View sourceView) {
        BrokerClickListener brokerFilter = this.brokerFilter;
        java.lang.Integer selectedCount = this.selectedCount;
        Broker broker = this.broker;
        // brokerFilter != null
        boolean brokerFilterJavaLangObjectNull = false;



        brokerFilterJavaLangObjectNull = (brokerFilter) != (null);
        // Only the filter is null-checked; broker and selectedCount are passed as they are and may
        // be null.
        if (brokerFilterJavaLangObjectNull) {


            brokerFilter.onBrokerClick(broker, selectedCount);
        }
    }
}
