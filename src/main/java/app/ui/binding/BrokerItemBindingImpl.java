/*
 * Binds one broker list row to its views. The setters store rank, names, labels, listener, broker
 * and currency, and each one ORs its own bit into mDirtyFlags and requests a rebind. The observed
 * Broker reports single-property changes through onFieldChange, which sets more bits.
 * executeBindings takes a snapshot of the flags and clears them under the lock. It then reads and
 * applies only the values whose masks meet that snapshot. Bit 0x2000 is the full-refresh bit set
 * by invalidateAll, and every mask includes it. Clicks on the bottom container reach onClick,
 * which passes the current broker and rank to the listener when one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.DrawableIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.Broker;

import forex.base.view.LogoTextView;
import forex.base.view.broker.TrustIndicator;
import forex.base.view.broker.list.BrokerClickListener;
import forex.binding.GlideImageBinder;
import forex.binding.ViewBindingAdapters;

import app.binding.AssistantViewsKt;
import app.binding.GeneralBindings;

import java.util.List;

public class BrokerItemBindingImpl extends BrokerItemBinding5 implements BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps ids of views that only need locating to slots 10 to 18 of the bindings array. Slots
        // 0 to 9 hold the views this class writes to.
        sViewsWithIds.put(ViewIds.recommendedHeader, 10);
        sViewsWithIds.put(ViewIds.recommendedLabel, 11);
        sViewsWithIds.put(ViewIds.areaLeft, 12);
        sViewsWithIds.put(ViewIds.areaRight, 13);
        sViewsWithIds.put(ViewIds.disclaimer, 14);
        sViewsWithIds.put(ViewIds.trustLabel, 15);
        sViewsWithIds.put(ViewIds.trustValuePlaceholder, 16);
        sViewsWithIds.put(ViewIds.depositLabel, 17);
        sViewsWithIds.put(ViewIds.guidelineArea, 18);
    }

    @NonNull
    private final ConstraintLayout mTopContainer;
    @NonNull
    private final ConstraintLayout mBottomContainer;
    @NonNull
    private final View.OnClickListener mClickListener;
    /**
     * Starts at -1 so that every bit is set until the constructor's invalidateAll narrows it to
     * 0x2000. A set bit means its input changed since the last executeBindings.
     */
    private long mDirtyFlags = -1;

    public BrokerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 19 covers slots 0 to 18, which the private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Rank sets bit 0x2, which no mask in executeBindings tests, so a new rank refreshes no view.
     * Only onClick reads it.
     */
    @Override
    public void setRank(@Nullable Integer rank) {
        this.rank = rank;
        synchronized (this) {
            // The flags are read and written only under this lock, because a setter can run while
            // executeBindings is taking and clearing its snapshot.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear in one locked step, so a change that arrives while views are being
        // bound sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<String> names = this.names;
        String[] labels = this.labels;
        Broker broker = this.broker;
        String currency = this.currency;
        // Bits: 0x1 broker replaced, 0x2 rank, 0x4 names, 0x8 labels, 0x10 listener, 0x20
        // currency, 0x40 to 0x1000 single broker properties, 0x2000 full refresh.
        long namesDirty = dirtyFlags & 0x2004L;
        int deposit = 0;
        long labelsDirty = dirtyFlags & 0x2008L;
        String secondLabel;
        String firstLabel;
        String fifthLabel;
        // Labels 0, 1 and 4 feed the first, second and third groups. getFromArray returns null
        // rather than throwing when an index lies outside the array. A null array or a clean
        // labels bit leaves all three as null.
        if (labelsDirty != 0L && labels != null) {
            secondLabel = ViewDataBinding.getFromArray(labels, 1);
            firstLabel = ViewDataBinding.getFromArray(labels, 0);
            fifthLabel = ViewDataBinding.getFromArray(labels, 4);
        } else {
            fifthLabel = null;
            secondLabel = null;
            firstLabel = null;
        }
        String titleResId;
        boolean hasTitle;
        double trust;
        String icon;
        String trustPercentText;
        String name;
        String iconResId;
        String titleImage;
        // 0x3fe1 is the union of every broker-property bit, plus broker replacement, currency and
        // full refresh. Each block below calls only the Broker getters its own bits need.
        // Otherwise it falls back to null, 0 or false, and those fallbacks are never applied
        // because the view updates test the same masks.
        if ((dirtyFlags & 0x3fe1L) != 0L) {
            // Example: a name change sets 0x400, which meets 0x2701
            // (0x2000|0x400|0x200|0x100|0x1). Title resource, title image and name are then reread
            // together, because setLogoText takes all three.
            if ((dirtyFlags & 0x2701L) != 0L && broker != null) {
                titleResId = broker.getTitleResId();
                titleImage = broker.getTitleImage();
                name = broker.getName();
            } else {
                titleResId = null;
                titleImage = null;
                name = null;
            }
            if ((dirtyFlags & 0x2801L) != 0L && broker != null) {
                trust = broker.getTrust();
            } else {
                trust = 0.0;
            }
            // The deposit mask includes currency bit 0x20. A currency change alone therefore
            // rereads the deposit, since setCurrencyAmount needs both values.
            if ((dirtyFlags & 0x3021L) != 0L && broker != null) {
                deposit = broker.getDeposit();
            } else {
                deposit = 0;
            }
            if ((dirtyFlags & 0x20c1L) != 0L && broker != null) {
                icon = broker.getIcon();
                iconResId = broker.getIconResId();
            } else {
                icon = null;
                iconResId = null;
            }
            // No per-property bit reaches this block, so hasTitle and the trust percent refresh
            // only when the broker is replaced or on a full refresh.
            if ((dirtyFlags & 0x2001L) != 0L) {
                int trustPercent;
                if (broker != null) {
                    hasTitle = broker.hasTitle();
                    trustPercent = broker.getTrustPercent();
                } else {
                    trustPercent = 0;
                    hasTitle = false;
                }
                // The percent is formatted with the percent_value string from ratingText's
                // resources. A null broker formats 0.
                trustPercentText = ratingText.getResources().getString(StringResources.percent_value, Integer.valueOf(trustPercent));
            } else {
                trustPercentText = null;
                hasTitle = false;
            }
        } else {
            iconResId = null;
            icon = null;
            trustPercentText = null;
            titleResId = null;
            titleImage = null;
            hasTitle = false;
            trust = 0.0;
            name = null;
        }
        // With a null broker this still runs, passing deposit 0 and the current currency.
        if ((dirtyFlags & 0x3021L) != 0L) {
            GeneralBindings.setCurrencyAmount(nameText, deposit, currency);
        }
        // A null labels array reaching this point clears all three group tags.
        if (labelsDirty != 0L) {
            firstGroup.setTag(firstLabel);
            secondGroup.setTag(secondLabel);
            thirdGroup.setTag(fifthLabel);
        }
        if ((dirtyFlags & 0x20c1L) != 0L) {
            ImageView logo = this.logo;
            // The placeholder drawable is resolved from ratingText's context each pass and handed
            // to the image loader with both icon sources.
            GlideImageBinder.loadImageWithPlaceholder(logo, iconResId, icon,
                    ViewDataBinding.getDrawableFromResource(logo, DrawableIds.ph_broker_icon));
        }
        if ((dirtyFlags & 0x2001L) != 0L) {
            // hasTitle is false when the broker is null, so the logo text gets the false
            // visibility value.
            ViewBindingAdapters.setViewVisibility(logoText, hasTitle);
            TextViewBindingAdapter.setText(this.ratingText, trustPercentText);
        }
        if ((dirtyFlags & 0x2701L) != 0L) {
            AssistantViewsKt.setLogoText(this.logoText, titleResId, titleImage, name);
        }
        // The listener is a final field created once, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x2000L) != 0L) {
            (this.mBottomContainer).setOnClickListener(mClickListener);
        }
        // Runs on a names change or a full refresh, and passes the list as is, including null.
        if (namesDirty != 0L) {
            GeneralBindings.showTaggedViews(mBottomContainer, names);
        }
        // trust is 0.0 here when the broker is null.
        if ((dirtyFlags & 0x2801L) != 0L) {
            trustIndicator.setPercent(trust);
        }
    }

    /**
     * Any set bit counts as pending, including rank and listener bits that update no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces rather than ORs, which drops pending single bits. That is harmless because 0x2000
     * is part of every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Local field 0 is the broker registered in setBroker, and it is the only observed field.
     * Other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBrokerFieldChanged((Broker) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCurrency(@Nullable String currency) {
        this.currency = currency;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    /**
     * Returns false for ids this layout has no variable for. A value of the wrong type fails its
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case BR.rank:
                setRank((Integer) variable);
                break;
            case BR.names:
                setNames((List<String>) variable);
                break;
            case BR.labels:
                setLabels((String[]) variable);
                break;
            case BR.listener:
                setListener((BrokerClickListener) variable);
                break;
            case BR.broker:
                setBroker((Broker) variable);
                break;
            case BR.currency:
                setCurrency((String) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    private BrokerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the number of observed fields, which is the broker only. The array positions
        // must match the slots filled by mapBindings and sViewsWithIds.
        super(bindingComponent, root, 1
                , (View) bindings[12]
                , (View) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[17]
                , (TextView) bindings[14]
                , (Group) bindings[7]
                , (Group) bindings[8]
                , (Group) bindings[9]
                , (Guideline) bindings[18]
                , (ImageView) bindings[2]
                , (LogoTextView) bindings[3]
                , (View) bindings[10]
                , (TextView) bindings[11]
                , (TrustIndicator) bindings[4]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
        );
        // Clearing the layout's locator tags leaves the group tags free to hold label values
        // later.
        this.nameText.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.logo.setTag(null);
        this.logoText.setTag(null);
        this.mTopContainer = (ConstraintLayout) bindings[0];
        this.mTopContainer.setTag(null);
        this.mBottomContainer = (ConstraintLayout) bindings[1];
        this.mBottomContainer.setTag(null);
        this.trustIndicator.setTag(null);
        this.ratingText.setTag(null);

        // invalidateAll comes last because it schedules a pass that reads every view field and the
        // click listener assigned above.
        setRootTag(root);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setNames(@Nullable List<String> names) {
        this.names = names;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.names);
        super.requestRebind();
    }

    @Override
    public void setLabels(@Nullable String[] labels) {
        this.labels = labels;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.labels);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable BrokerClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBroker(@Nullable Broker broker) {
        // Stops observing the previous broker and starts observing the new one under local id 0,
        // so its property notifications reach onBrokerFieldChanged.
        updateRegistration(0, broker);
        this.broker = broker;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.broker);
        super.requestRebind();
    }

    /**
     * BR._all maps to 0x1, the same bit as replacing the broker, so every broker-derived view
     * refreshes. Each named property sets only its own bit. Any other property returns false and
     * triggers no rebind.
     */
    private boolean onBrokerFieldChanged(Broker broker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.icon) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.iconResId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.titleResId) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.titleImage) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.trust) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.deposit) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the fields at click time, so the latest broker and rank go out even if no rebind has
     * run since they were set. sourceId is ignored, and the click is dropped when no listener is
     * set.
     */
    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        Integer rank = this.rank;
        BrokerClickListener clickListener = this.listener;
        Broker broker = this.broker;
        boolean hasListener = clickListener != null;
        if (hasListener) {
            clickListener.onBrokerClick(broker, rank);
        }
    }
}
