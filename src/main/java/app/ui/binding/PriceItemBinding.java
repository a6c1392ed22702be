/*
 * Binds one instrument quote row to an observable PairQuote item, an enabled flag and a presenter.
 * The setters and the item's property notifications set bits in mDirtyFlags. executeBindings takes
 * a snapshot and clears it, reads only the item getters those bits need, and derives visibilities,
 * text, and the trend drawable. It then applies the results to the views. Bit 0x800 is the
 * full-refresh bit from invalidateAll, and every view-update mask includes it. Row clicks reach
 * onClick, which passes the current item to the presenter.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import app.res.BR;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.PairQuote;

import forex.base.fragment.ChooseInstrumentFragment;
import forex.binding.ViewBindingAdapters;

import app.binding.TextFormatter;
import app.binding.VisibilityHelpersKt;

public class PriceItemBinding extends ViewPairBinding implements BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 10 to 13 hold views that are only located. Slots 0 to 9 hold the views this class
        // writes to.
        sViewsWithIds.put(ViewIds.backgroundHoliday, 10);
        sViewsWithIds.put(ViewIds.iconHoliday, 11);
        sViewsWithIds.put(ViewIds.textHoliday, 12);
        sViewsWithIds.put(ViewIds.guidelinePairTitle, 13);
    }

    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final ImageView mIcon;
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final View.OnClickListener mClickListener;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll narrows it to 0x800.
     */
    private long mDirtyFlags = -1;

    public PriceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, numbered 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable PairQuote item) {
        // Moves observation from the old item to the new one under local id 0, so its property
        // changes reach onItemFieldChanged.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 item replaced, 0x2 enabled, 0x4 presenter, 0x8 selected, 0x10 symbol, 0x20
        // title, 0x40 hot, 0x80 hasQuotes, 0x100 spread, 0x200 holidayActive, 0x400 bid, 0x800
        // full refresh. Bits from 0x1000 upward are set only inside this method, to record which
        // way a condition went.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PairQuote item = this.item;
        Boolean enabled = this.enabled;
        boolean hasQuotes;
        double bidValue;
        int iconVisibility;
        String symbol;
        Drawable trendDrawable;
        int trendVisibility;
        String titleValue;
        int holidayVisibility;
        boolean notHot;
        double percentValue;
        // Only the expressions whose dirty bits are set get recomputed
        if ((dirtyFlags & 0xff9L) != 0L) {
            if ((dirtyFlags & 0x809L) != 0L) {
                boolean selected = item != null ? item.isSelected() : false;
                if ((dirtyFlags & 0x809L) != 0L) {
                    dirtyFlags |= selected ? 0x8000L : 0x4000L;
                }
                // A selected item shows the icon. An unselected or null item makes it INVISIBLE,
                // which keeps its space in the layout.
                iconVisibility = selected ? View.VISIBLE : View.INVISIBLE;
            } else {
                iconVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0x831L) != 0L && item != null) {
                symbol = item.getSymbol();
                titleValue = item.getTitle();
            } else {
                symbol = null;
                titleValue = null;
            }

            // Both values are read only when their bits are dirty. Otherwise they stay false and
            // 0.0, and the views that use them are not touched.
            hasQuotes = (dirtyFlags & 0x881L) != 0L && item != null ? item.hasQuotes() : false;
            bidValue = (dirtyFlags & 0xc01L) != 0L && item != null ? item.getBid() : 0.0;

            if ((dirtyFlags & 0xa01L) != 0L) {
                boolean holidayActive = item != null ? item.isHolidayActive() : false;
                if ((dirtyFlags & 0xa01L) != 0L) {
                    dirtyFlags |= holidayActive ? 0x200000L : 0x100000L;
                }
                holidayVisibility = holidayActive ? View.VISIBLE : View.INVISIBLE;
            } else {
                holidayVisibility = View.VISIBLE;
            }

            // The hot and not-hot outcomes set 0x1000 and 0x2000. The 0x2000 branch bit is what
            // makes hasQuotesIfNotHot below ask the item again.
            if ((dirtyFlags & 0x8c1L) != 0L) {
                notHot = !(item != null ? item.isHot() : false);
                if ((dirtyFlags & 0x8c1L) != 0L) {
                    if (notHot) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                notHot = false;
            }

            // The item's spread drives both the percent text and the trend badge. Example: 0.3
            // gives a visible up arrow, -0.5 a visible down arrow, and 0.0 an INVISIBLE badge that
            // still holds the down drawable, because zero is not positive.
            if ((dirtyFlags & 0x901L) != 0L) {
                percentValue = item != null ? item.getSpread() : 0.0;
                boolean percentIsZero = percentValue == 0.0;
                boolean percentIsPositive = percentValue > 0.0;
                if ((dirtyFlags & 0x901L) != 0L) {
                    dirtyFlags |= percentIsZero ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x901L) != 0L) {
                    dirtyFlags |= percentIsPositive ? 0x20000L : 0x10000L;
                }
                trendVisibility = percentIsZero ? View.INVISIBLE : View.VISIBLE;
                trendDrawable = ViewDataBinding.getDrawableFromResource(badge,
                        percentIsPositive ? DrawableIds.ic_price_up : DrawableIds.ic_price_down);
            } else {
                percentValue = 0.0;
                trendDrawable = null;
                trendVisibility = View.VISIBLE;
            }
        } else {
            bidValue = 0.0;
            percentValue = 0.0;
            titleValue = null;
            symbol = null;
            trendDrawable = null;
            notHot = false;
            iconVisibility = View.VISIBLE;
            hasQuotes = false;
            trendVisibility = View.VISIBLE;
            holidayVisibility = View.VISIBLE;
        }
        long enabledDirty = dirtyFlags & 0x802L;
        // safeUnbox treats a null Boolean as false, so a missing enabled flag counts as disabled.
        boolean disabled = enabledDirty != 0L ? !ViewDataBinding.safeUnbox(enabled) : false;
        // When the item is not hot, hasQuotes is read fresh. Otherwise the earlier value carries
        // over, which is false unless bit 0x881 was dirty.
        boolean hasQuotesIfNotHot = (dirtyFlags & 0x2000L) != 0L && item != null ? item.hasQuotes() : hasQuotes;
        long hotDirty = dirtyFlags & 0x8c1L;
        // The container is shown only for a non-hot item that has quotes. Example: hot=false and
        // hasQuotes=true give true, while any hot item gives false.
        boolean showContainer = hotDirty != 0L ? (notHot ? hasQuotesIfNotHot : false) : false;

        if ((dirtyFlags & 0x831L) != 0L) {
            TextFormatter.setInstrumentName(title, titleValue, symbol);
        }
        if ((dirtyFlags & 0x809L) != 0L) {
            icon.setVisibility(iconVisibility);
        }
        // All three views share the hasQuotesIfNotHot value.
        if ((dirtyFlags & 0x881L) != 0L) {
            ViewBindingAdapters.setViewInvisible(subtitle, hasQuotesIfNotHot);
            ViewBindingAdapters.setViewInvisible(value, hasQuotesIfNotHot);
            ViewBindingAdapters.setViewInvisible(badge, hasQuotesIfNotHot);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            TextFormatter.setPrice(subtitle, Double.valueOf(bidValue));
        }
        // The click listener is final and created once, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0L) {
            (mRoot).setOnClickListener(mClickListener);
        }
        if (enabledDirty != 0L) {
            ViewBindingAdapters.setViewVisibility(mIcon, disabled);
        }
        if (hotDirty != 0L) {
            VisibilityHelpersKt.setVisibleIfEnabled(mContainer, showContainer);
        }
        // Runs on a hot change, an item replacement or a full refresh, using the notHot value from
        // above.
        if ((dirtyFlags & 0x841L) != 0L) {
            VisibilityHelpersKt.hideIfEnabled(root, notHot);
        }
        if ((dirtyFlags & 0x901L) != 0L) {
            TextFormatter.setPercentChange(value, percentValue);
            ImageViewBindingAdapter.setImageDrawable(badge, trendDrawable);
            badge.setVisibility(trendVisibility);
        }
        // The holiday flag decides the arrow's visibility. An inactive or null holiday makes it
        // INVISIBLE.
        if ((dirtyFlags & 0xa01L) != 0L) {
            arrow.setVisibility(holidayVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits, which is harmless because 0x800 appears in every view-update
        // mask.
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((PairQuote) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare. A value of the wrong type fails its
        // cast.
        switch (variableId) {
            case BR.item:
                setItem((PairQuote) variable);
                break;
            case BR.enabled:
                setEnabled((Boolean) variable);
                break;
            case BR.presenter:
                setPresenter((ChooseInstrumentFragment.OnInstrumentSelectedListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    private PriceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 1 observed field, the item. The array positions must line up with mapBindings and
        // sViewsWithIds.
        super(bindingComponent, root, 1
                , (View) bindings[10]
                , (TextView) bindings[3]
                , (Guideline) bindings[13]
                , (AppCompatImageView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
        );
        this.title.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mIcon = (ImageView) bindings[1];
        this.mIcon.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[4];
        this.mContainer.setTag(null);
        this.root.setTag(null);
        this.value.setTag(null);
        this.arrow.setTag(null);
        this.badge.setTag(null);
        // invalidateAll must follow the field setup, because the pass it schedules reads every
        // view and the click listener.
        setRootTag(root);
        // listeners
        mClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ChooseInstrumentFragment.OnInstrumentSelectedListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    private boolean onItemFieldChanged(PairQuote item, int fieldId) {
        // BR._all maps to 0x1 like an item replacement, so every item-derived view refreshes.
        // Unknown properties return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == BR.symbol) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.title) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.hot) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.hasQuotes) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.spread) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.holidayActive) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.bid) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, @Nullable View callbackArg_0) {
        // Reads presenter and item at click time. sourceId is ignored, and the click is dropped
        // when no presenter is set.
        ChooseInstrumentFragment.OnInstrumentSelectedListener p = presenter;
        PairQuote item = this.item;
        boolean hasPresenter = p != null;
        if (hasPresenter) {
            p.onInstrumentSelected(item);
        }
    }

}
