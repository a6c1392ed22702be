/*
 * Binds one broker row: it takes a Broker, a currency, a label array, a platform list, a position
 * and a click listener, and writes them into the row's views. Each setter sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then copies and clears those flags under the
 * object lock, and it updates only the views whose mask overlaps a set bit. The Broker is also
 * registered as observed field 0, so its own property notifications set finer bits through
 * onBrokerFieldChange. A click on the recommended area goes through onClick to the
 * BrokerClickListener with the current broker and position.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.GeneralBindings;
import app.res.BR;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.Broker;

import forex.base.view.broker.list.BrokerClickListener;
import forex.binding.GlideImageBinder;

import java.util.List;

public class BrokerItemBinding3 extends BrokerListBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to indices 11 to 19 of the bindings array; the views at indices 0 to 10 are
     * found by their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.backgroundRecommended, 11);
        sViewsWithIds.put(ViewIds.labelRecommended, 12);
        sViewsWithIds.put(ViewIds.disclaimer, 13);
        sViewsWithIds.put(ViewIds.depositPlaceholder, 14);
        sViewsWithIds.put(ViewIds.depositLabelPlaceholder, 15);
        sViewsWithIds.put(ViewIds.depositLabel, 16);
        sViewsWithIds.put(ViewIds.trustLabel, 17);
        sViewsWithIds.put(ViewIds.depositBarrier, 18);
        sViewsWithIds.put(ViewIds.trustBarrier, 19);
    }

    private final android.view.View.OnClickListener clickListener;
    private final androidx.constraintlayout.widget.ConstraintLayout layout;
    private final androidx.constraintlayout.widget.ConstraintLayout recommendedLayout;

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x800. Bits: 0x1 is
     * a new broker or all its properties, 0x2 position, 0x4 platforms, 0x8 labels, 0x10 click
     * listener and 0x20 currency. 0x40 to 0x400 are the single Broker properties icon, iconResId,
     * name, deposit and trust, and 0x800 is a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BrokerItemBinding3(DataBindingComponent bindingComponent, View root) {
        // The array holds 20 views, and the private constructor unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, sViewsWithIds));
    }

    private BrokerItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed field count: only the Broker, at local id 0, is watched.
        super(bindingComponent, root, 1, (android.view.View) bindings[11], (android.widget.TextView) bindings[4],
                (androidx.constraintlayout.widget.Barrier) bindings[18], (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[13],
                (androidx.constraintlayout.widget.Group) bindings[8], (androidx.constraintlayout.widget.Group) bindings[9],
                (androidx.constraintlayout.widget.Group) bindings[10], (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.Barrier) bindings[19], (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]);
        // Clears the tags on the views found by tag; the three groups get new tags later from
        // labels.
        this.nameText.setTag(null);
        this.headerGroup.setTag(null);
        this.detailGroup.setTag(null);
        this.footerGroup.setTag(null);
        this.logo.setTag(null);
        // The root and the recommended area are kept here rather than in the parent; the click
        // listener is attached to recommendedLayout during binding.
        this.layout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.recommendedLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.recommendedLayout.setTag(null);
        this.statusText.setTag(null);
        this.balanceText.setTag(null);
        this.priceText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setPosition(Integer position) {
        // Position is read only when a click arrives; its bit 0x2 is in no mask in
        // executeBindings, so this rebind changes no view.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setter called while views are being
        // updated leaves its bit for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that a single pass uses one consistent set of
        // values.
        List<String> platforms = this.platforms;
        String[] labels = this.labels;
        Broker broker = this.broker;
        String currency = this.currency;
        int brokerTrustVisibility = View.VISIBLE;
        int brokerDeposit = 0;
        String detailGroupTag;
        String headerGroupTag;
        String footerGroupTag;
        // Runs on a labels change or a full invalidation. getFromArray returns null for an index
        // outside the array, so with a four-element array the footer tag (index 4) is null.
        if ((dirtyFlags & 0x808L) != 0 && labels != null) {
            detailGroupTag = getFromArray(labels, 1);
            headerGroupTag = getFromArray(labels, 0);
            footerGroupTag = getFromArray(labels, 4);
        } else {
            footerGroupTag = null;
            detailGroupTag = null;
            headerGroupTag = null;
        }
        String trustPercentText;
        String brokerLogoText;
        String brokerIconResId;
        String brokerName;
        int trustPercent;
        // Skipped when only position, platforms, labels or the click listener changed, since 0xfe1
        // holds only the broker bits, currency and 0x800.
        if ((dirtyFlags & 0xfe1L) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                // A null broker counts as trust 0.0, so a missing broker or a trust of zero or
                // below makes priceText and noteText GONE.
                boolean brokerTrustPositive = (broker != null ? broker.getTrust() : 0.0) > 0.0;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (brokerTrustPositive) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if (!brokerTrustPositive) {
                    brokerTrustVisibility = View.GONE;
                }
            } else {
                brokerTrustVisibility = View.VISIBLE;
            }
            // Deposit is also recomputed on a currency change (0x20 is in 0xa21), because
            // setCurrencyAmount takes both values together.
            if ((dirtyFlags & 0xa21L) != 0 && broker != null) {
                brokerDeposit = broker.getDeposit();
            } else {
                brokerDeposit = 0;
            }
            // Icon and iconResId are read together because the logo load uses both, so a change to
            // either one reloads the image.
            if ((dirtyFlags & 0x8c1L) != 0 && broker != null) {
                brokerLogoText = broker.getIcon();
                brokerIconResId = broker.getIconResId();
            } else {
                brokerLogoText = null;
                brokerIconResId = null;
            }
            if ((dirtyFlags & 0x901L) != 0 && broker != null) {
                brokerName = broker.getName();
            } else {
                brokerName = null;
            }
            // Percent text and colour follow only a new broker or a full invalidation; the trust
            // property bit 0x400 is not in this mask.
            if ((dirtyFlags & 0x801L) != 0) {
                if (broker != null) {
                    trustPercent = broker.getTrustPercent();
                } else {
                    trustPercent = 0;
                }
                // The percent string is formatted with balanceText's resources, so a trust of 87
                // gives the percent_value format filled with 87.
                trustPercentText = this.balanceText.getResources()
                        .getString(StringResources.percent_value, Integer.valueOf(trustPercent));
            } else {
                trustPercentText = null;
                trustPercent = 0;
            }
        } else {
            // No broker-related bit is set. These defaults reach no view, because every write that
            // uses them is guarded by a mask contained in 0xfe1.
            brokerIconResId = null;
            brokerLogoText = null;
            brokerName = null;
            trustPercentText = null;
            trustPercent = 0;
            brokerTrustVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0xa21L) != 0) {
            // nameText receives the deposit formatted with the currency; a null broker gives a
            // deposit of 0.
            GeneralBindings.setCurrencyAmount(this.nameText, brokerDeposit, currency);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            // Group tags are replaced on each labels change, with null when labels itself is null.
            this.headerGroup.setTag(headerGroupTag);
            this.detailGroup.setTag(detailGroupTag);
            this.footerGroup.setTag(footerGroupTag);
        }
        if ((dirtyFlags & 0x8c1L) != 0) {
            ImageView logo = this.logo;
            // Passes the resource id string, the icon string and the ph_broker_icon drawable as
            // placeholder; GlideImageBinder decides which of them is shown.
            GlideImageBinder.loadImageWithPlaceholder(logo, brokerIconResId, brokerLogoText,
                    getDrawableFromResource(logo, DrawableIds.ph_broker_icon));
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Only invalidateAll sets 0x800, so the listener is attached on the first pass and
            // again after each full invalidation; the same listener object is reused each time.
            this.recommendedLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            // The platform list is applied to the views under recommendedLayout through
            // showTaggedViews.
            GeneralBindings.showTaggedViews(this.recommendedLayout, platforms);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, brokerName);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, trustPercentText);
            // The colour comes from the integer percent, not from the formatted text.
            GeneralBindings.setTrustColor(this.balanceText, trustPercent);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // Both views share one visibility value, so they appear or hide together.
            this.priceText.setVisibility(brokerTrustVisibility);
            this.noteText.setVisibility(brokerTrustVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the position and click listener bits that
            // change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so other pending bits are dropped; that loses nothing,
            // because every view mask includes 0x800.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Broker registered in setBroker; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0:
                return onBrokerFieldChange((Broker) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCurrency(java.lang.String currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its BR id to the typed setter, and false tells the caller this
        // layout does not use the id. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.platforms == variableId) {
            setPlatforms((java.util.List<java.lang.String>) variable);
        } else if (BR.labels == variableId) {
            setLabels((java.lang.String[]) variable);
        } else if (BR.brokerItem == variableId) {
            setBrokerItem((BrokerClickListener) variable);
        } else if (BR.broker == variableId) {
            setBroker((Broker) variable);
        } else if (BR.currency == variableId) {
            setCurrency((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlatforms(java.util.List<java.lang.String> platforms) {
        this.platforms = platforms;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.platforms);
        super.requestRebind();
    }

    @Override
    public void setLabels(java.lang.String[] labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labels);
        super.requestRebind();
    }

    @Override
    public void setBrokerItem(BrokerClickListener brokerItem) {
        // Like position, the click listener is read only in onClick; bit 0x10 is in no update
        // mask.
        this.brokerItem = brokerItem;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.brokerItem);
        super.requestRebind();
    }

    @Override
    public void setBroker(com.cyvovia.game.models.Broker broker) {
        // Moves observation to the new broker before storing it, so notifications from the
        // previous broker stop reaching onBrokerFieldChange.
        updateRegistration(0, broker);
        this.broker = broker;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    /**
     * Maps each Broker property id to its own dirty bit. Returning true makes the base class
     * request a rebind, while an unknown property id returns false with no bit set.
     */
    private boolean onBrokerFieldChange(Broker Broker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.iconResId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.deposit) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.trust) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int index, android.view.View braceView0) {

        // Values are read at click time, so a click after setPosition reports the new position
        // even before a rebind has run.
        Integer position = this.position;
        BrokerClickListener brokerItem = this.brokerItem;
        Broker broker = this.broker;

        boolean brokerItemNull = brokerItem != null;

        // With no listener set, the click is ignored.
        if (brokerItemNull) {
            brokerItem.onBrokerClick(broker, position);
        }
    }
}
