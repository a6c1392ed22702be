/*
 * Fills one trade row from an observed trade record. setTradeInfo and the record's property
 * notifications set dirty bits. executeBindings snapshots them, derives the arrow drawable, the
 * formatted profit and its colour, the title, the start date and the logo visibility for the masks
 * that include each bit, and writes only the views whose inputs changed. A null record gives a
 * down arrow, a profit formatted from 0.0 in the loss colour, a hidden logo, and a null title and
 * date.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import forex.base.helper.MoneyFormat;
import app.binding.TextBindings;

import java.util.Date;

/**
 * Binds one trade row: symbol, price, open date, direction arrow, profit texts and colors, and
 * logo visibility. Dirty bits: 1 tradeInfo, 2 type, 4 title, 8 openDate, 16 profit, 32 endDate,
 * 64 full invalidation.
 */
public class TradeItemBinding extends TradeLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private final TextView profitPercentText;
    private final RelativeLayout rootLayout;
    private final TextView profitValueText;
    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 64, which every mask in
     * executeBindings contains.
     */
    private long dirtyFlags = -1L;

    static {
        // Only the profit container lacks a binding tag; it is found by id and placed at slot 9.
        viewsWithIds.put(ViewIds.trade_profit_container, 9);
    }

    public TradeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 10 views of the row into an array for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    @Override
    public void setTradeInfo(TradeInfo tradeInfo) {
        // Observes the record under local field id 0, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, tradeInfo);
        this.tradeInfo = tradeInfo;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.tradeInfo);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a change made during binding schedule a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TradeInfo tradeInfo = this.tradeInfo;
        Date date = null;
        int tradeValueVisibility = 0;
        String tradeInfoGetTitleJavaLangString;
        int profitValueColor;
        int profitPercentColor;
        Date tradeInfoGetEntryDateTimeJavaUtilDate;
        Drawable tradeArrow;
        String profitPriceToString;
        // 127 covers all seven bits; with none set, every derived value stays at its default.
        if ((dirtyFlags & 127L) != 0L) {
            boolean hasCloseDate = true;
            // 67 = 1 | 2 | 64: a new record, a type change, or a full invalidation.
            long arrowFlags = dirtyFlags & 67L;
            if (arrowFlags != 0L) {
                // A null record or a null type compares unequal to LONG, so it gets the down
                // arrow.
                boolean tradeInfoIsLong = (tradeInfo != null ? tradeInfo.getType() : null) == TradeDirection.LONG;
                if (arrowFlags != 0L) {
                    dirtyFlags |= tradeInfoIsLong ? 1024L : 512L;
                }
                if (tradeInfoIsLong) {
                    // LONG trade shows the up arrow
                    tradeArrow = getDrawableFromResource(this.arrowImage, DrawableIds.ic_up_indicator);
                } else {
                    // Any other trade shows the down arrow
                    tradeArrow = getDrawableFromResource(this.arrowImage, DrawableIds.ic_down_indicator);
                }
            } else {
                tradeArrow = null;
            }
            // 81 = 1 | 16 | 64 selects profit. For example, a profit of 12.5 is above zero and
            // gets the win colour, while 0.0 or any loss gets the loss colour.
            long profitFlags = dirtyFlags & 81L;
            if (profitFlags != 0L) {
                double tradeProfitValue = tradeInfo != null ? tradeInfo.getProfit() : 0.0d;
                profitPriceToString = MoneyFormat.formatMoney(Double.valueOf(tradeProfitValue));
                // Set profit text color based on value
                boolean tradeInfoIsProfit = tradeProfitValue > 0.0d;
                if (profitFlags != 0L) {
                    dirtyFlags |= tradeInfoIsProfit ?
                            4096L | 16384L :
                            2048L | 8192L;
                }
                profitValueColor = getColorFromResource(this.profitValueText, tradeInfoIsProfit ? ColorRes.win_profit : ColorRes.loss_profit);
                profitPercentColor = getColorFromResource(this.profitPercentText, tradeInfoIsProfit ? ColorRes.win_profit : ColorRes.loss_profit);
            } else {
                profitPriceToString = null;
                profitValueColor = 0;
                profitPercentColor = 0;
            }
            // 69 = 1 | 4 | 64 selects the title.
            tradeInfoGetTitleJavaLangString = (dirtyFlags & 69L) != 0L && tradeInfo != null ? tradeInfo.getTitle() : null;
            // 97 = 1 | 32 | 64 selects the end date, which decides the logo visibility.
            long visibilityFlags = dirtyFlags & 97L;
            if (visibilityFlags != 0L) {
                // A trade with no end date, or no record at all, hides the logo. Otherwise
                // tradeValueVisibility stays 0, which is View.VISIBLE.
                if ((tradeInfo != null ? tradeInfo.getEndDate() : null) == null) {
                    hasCloseDate = false;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= (hasCloseDate ?
                            256L :
                            128L);
                }
                if (!hasCloseDate) {
                    tradeValueVisibility = View.GONE;
                }
            }
            // Trade start date
            tradeInfoGetEntryDateTimeJavaUtilDate = (dirtyFlags & 73L) != 0L && tradeInfo != null ? tradeInfo.getStartDate() : date;
        } else {
            tradeInfoGetEntryDateTimeJavaUtilDate = null;
            tradeArrow = null;
            tradeInfoGetTitleJavaLangString = null;
            profitPriceToString = null;
            tradeValueVisibility = 0;
            profitValueColor = 0;
            profitPercentColor = 0;
        }
        if ((dirtyFlags & 97) != 0) {
            this.logoImage.setVisibility(tradeValueVisibility);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.symbolText, tradeInfoGetTitleJavaLangString);
        }
        // 65 = 1 | 64: the price reads the whole record, so only a new record or a full
        // invalidation refreshes it.
        if ((dirtyFlags & 65) != 0) {
            // tradeInfo price
            TextBindings.setTradeInfoValue(this.priceText, tradeInfo);
        }
        if ((dirtyFlags & 73) != 0) {
            // Trade date and time
            TextBindings.setShortDateTime(this.changeText, tradeInfoGetEntryDateTimeJavaUtilDate);
        }
        if ((dirtyFlags & 67) != 0) {
            // Trade arrow up/down image
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, tradeArrow);
        }
        // One formatted string feeds both profit texts and the price switcher. Each text resolves
        // its own colour from the same win-or-loss choice.
        if ((dirtyFlags & 81) != 0) {
            // Profit value text
            TextViewBindingAdapter.setText(this.profitValueText, profitPriceToString);
            this.profitValueText.setTextColor(profitValueColor);
            TextViewBindingAdapter.setText(this.profitPercentText, profitPriceToString);
            this.profitPercentText.setTextColor(profitPercentColor);
            this.priceSwitcher.setText(profitPriceToString);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 alone is enough, since it is part of every mask in executeBindings.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the record is registered, under id 0.
        if (localFieldId != 0) {
            return false;
        }
        return onTradeFieldChange((TradeInfo) object, fieldId);
    }

    /**
     * Any variable other than the trade record is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.tradeInfo == variableId) {
            setTradeInfo((TradeInfo) variable);
            return true;
        }
        return false;
    }

    private TradeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, and slots 5 and 6 are the two profit texts kept here. The
        // base class receives the other views, with null for two of its parameters.
        super(bindingComponent, root, 1, (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[3], (ImageView) bindings[1], null, null, (LinearLayout) bindings[9], (TextSwitcher) bindings[4]);
        this.logoImage.setTag(null);
        this.symbolText.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.arrowImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profitValueText = (TextView) bindings[5];
        this.profitValueText.setTag(null);
        this.profitPercentText = (TextView) bindings[6];
        this.profitPercentText.setTag(null);
        this.priceSwitcher.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Returns false for any property other than the six in the class comment, so such a property
     * schedules no rebind.
     */
    private boolean onTradeFieldChange(TradeInfo tradeInfo, int index) {
        if (index == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (index == BR.type) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else if (index == BR.title) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else if (index == BR.openDate) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        } else if (index == BR.profit) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        } else if (index == BR.endDate) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
}
