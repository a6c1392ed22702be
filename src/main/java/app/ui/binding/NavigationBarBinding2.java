/*
 * Binds a navigation bar with two areas. The upper area shows a ChartModel's trading pair and the
 * lower area shows that model's current trade, along with highlight and expand flags and a click
 * that reports the bar's index. Setters store a value in a base-class field, set a dirty bit and
 * request a rebind. The observed pair (slot 0), trade (slot 1) and model (slot 2) mark bits
 * through onFieldChange when they notify. executeBindings copies and clears the bits, recomputes
 * only what is dirty and re-registers the pair and trade it reads, then writes the views, while
 * onClick forwards the index to the navigation handler.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;
import forex.base.custom.NavigationBar;
import forex.binding.ViewBindingAdapters;
import app.binding.ImageBindings;
import app.binding.TextBindings;

public class NavigationBarBinding2 extends NavigationBarBindingBase implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the lower wrapper is found by id; the other fifteen slots come from tagged views.
        sViewsWithIds.put(ViewIds.view_navigation_bar_down_wrapper, 15);
    }

    /**
     * Bit meanings as set below: 0x1 pair, 0x2 trade, 0x4 model, 0x8 index, 0x10 flag, 0x20
     * handler, 0x40 visibleFlag, 0x80 pair name, 0x100 pair description, 0x200 profit, 0x400 trade
     * title, 0x800 trade type, 0x1000 full refresh.
     */
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    private final TextView title;

    private final ImageView upArrow;

    private final AppCompatTextView upText;

    private final ImageView buyIcon;

    private final ImageView sellIcon;

    private final ImageView priceIcon;

    private final RelativeLayout upWrapper;

    private final LinearLayout titleWrapper;

    private final ImageView downIcon;

    private final ImageView downArrow;

    private final TextView downTitle;

    private final LinearLayout downWrapper;

    private final android.view.View.OnClickListener callback;

    public NavigationBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 16 slots are: 0 root, 1 to 14 bound views, and 15 the lower wrapper found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private NavigationBarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observed slots handled in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[15]
            , (AppCompatTextView) bindings[10]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.upArrow = (ImageView) bindings[11];
        this.upArrow.setTag(null);
        this.upText = (AppCompatTextView) bindings[12];
        this.upText.setTag(null);
        this.buyIcon = (ImageView) bindings[13];
        this.buyIcon.setTag(null);
        this.sellIcon = (ImageView) bindings[14];
        this.sellIcon.setTag(null);
        this.priceIcon = (ImageView) bindings[2];
        this.priceIcon.setTag(null);
        this.upWrapper = (RelativeLayout) bindings[3];
        this.upWrapper.setTag(null);
        this.titleWrapper = (LinearLayout) bindings[4];
        this.titleWrapper.setTag(null);
        this.downIcon = (ImageView) bindings[6];
        this.downIcon.setTag(null);
        this.downArrow = (ImageView) bindings[7];
        this.downArrow.setTag(null);
        this.downTitle = (TextView) bindings[8];
        this.downTitle.setTag(null);
        this.downWrapper = (LinearLayout) bindings[9];
        this.downWrapper.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every guard in executeBindings includes 0x1000, so after this call every view is
                // rewritten.
                dirtyFlags = 0x1000L;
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
        // Unknown ids return false; a known id with a value of the wrong type throws
        // ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        } else if (BR.tradeModel == variableId) {
            setTradeModel((ChartModel) variable);
        } else if (BR.navigationHandler == variableId) {
            setNavigationHandler((NavigationBar.OnItemSelectedListener) variable);
        } else if (BR.visibleFlag == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No guard in executeBindings tests bit 0x8, so the index changes no view; onClick reads it
     * when a click happens.
     */
    public void setIndex(Integer Index) {
        this.mPosition = Index;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setFlag(Boolean Flag) {
        this.mHighlighted = Flag;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    public void setTradeModel(ChartModel TradeModel) {
        // The model is registered in slot 2 so that later changes to its trade or pair reach
        // onChangeTradeModel; bit 0x4 invalidates everything derived from it.
        updateRegistration(2, TradeModel);
        this.mPairModel = TradeModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tradeModel);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears in no binding guard; the handler is read only when onClick runs.
     */
    public void setNavigationHandler(NavigationBar.OnItemSelectedListener NavigationHandler) {
        this.mNavigationListener = NavigationHandler;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.navigationHandler);
        super.requestRebind();
    }
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.mExpanded = VisibleFlag;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccount((TradingPair) object, fieldId);
            case 1 :
                return onChangeTradeInfo((TradeInfo) object, fieldId);
            case 2 :
                return onChangeTradeModel((ChartModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccount(TradingPair Account, int fieldId) {
        // BR._all marks the whole pair, so name and description are both reread; a specific field
        // id marks only that value, for example a name change sets 0x80 and rewrites only the up
        // arrow and actionText.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.description) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradeInfo(TradeInfo TradeInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.profit) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == BR.type) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTradeModel(ChartModel TradeModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.tradeInfo) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.tradingPair) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean flag = this.mHighlighted;
        ChartModel tradeModel = this.mPairModel;
        Boolean visibleFlag = this.mExpanded;
        int titleWrapperVisibility = 0;
        // The flag is unboxed only when its bit or the refresh bit is set; safeUnbox turns null
        // into false.
        boolean flagValue = (dirtyFlags & 0x1010L) != 0 ? ViewDataBinding.safeUnbox(flag) : false;
        Drawable arrowDrawable = null;
        String description;
        TradeInfo tradeInfo;
        boolean hasTradeInfo;
        boolean noTradeModel;
        String name;
        int upWrapperVisibility;
        int downWrapperVisibility;
        int downArrowVisibility;
        double profit;
        String tradeTitle;

        // bits above 0x1000 record which branch of each condition was taken
        if ((dirtyFlags & 0x1f87L) != 0) {
            // 0x1185 covers the pair, model, description, name and refresh bits, meaning every
            // input the pair's texts depend on.
            if ((dirtyFlags & 0x1185L) != 0) {
                TradingPair tradingPair = null;
                if (tradeModel != null) {
                    tradingPair = tradeModel.getPair();
                }
                // Re-registering slot 0 with the current pair, which may be null, stops
                // observation of any previous pair.
                updateRegistration(0, tradingPair);
                name = (dirtyFlags & 0x1085L) != 0 && tradingPair != null ? tradingPair.getSymbol() : null;
                description = (dirtyFlags & 0x1105L) != 0 && tradingPair != null ? tradingPair.getTitle() : null;
            } else {
                description = null;
                name = null;
            }
            // 0x1e06 covers the trade, model, profit, title, type and refresh bits.
            if ((dirtyFlags & 0x1e06L) != 0) {
                tradeInfo = tradeModel != null ? tradeModel.getTrade() : null;
                updateRegistration(1, tradeInfo);
                tradeTitle = (dirtyFlags & 0x1406L) != 0 && tradeInfo != null ? tradeInfo.getTitle() : null;
                if ((dirtyFlags & 0x1806L) != 0) {
                    hasTradeInfo = tradeInfo != null;
                    // Marks that a trade is present; isLong below can only be true when this bit
                    // was set in this pass.
                    dirtyFlags |= hasTradeInfo ? 0x1000000L : 0x800000L;
                } else {
                    hasTradeInfo = false;
                }
                if ((dirtyFlags & 0x1006L) != 0) {
                    boolean noTradeInfo = tradeInfo == null;
                    // With no trade, the title wrapper is INVISIBLE, the down arrow is GONE and
                    // the down wrapper is VISIBLE. With a trade, the title wrapper and down arrow
                    // are VISIBLE and the down wrapper is INVISIBLE.
                    dirtyFlags |= noTradeInfo ? 0x4000L | 0x10000L | 0x100000L : 0x2000L | 0x8000L | 0x80000L;
                    titleWrapperVisibility = noTradeInfo ? View.INVISIBLE : View.VISIBLE;
                    downArrowVisibility = noTradeInfo ? View.GONE : View.VISIBLE;
                    downWrapperVisibility = noTradeInfo ? View.VISIBLE : View.INVISIBLE;
                } else {
                    downWrapperVisibility = 0;
                    titleWrapperVisibility = 0;
                    downArrowVisibility = 0;
                }
                profit = (dirtyFlags & 0x1206L) != 0 && tradeInfo != null ? tradeInfo.getProfit() : 0.0;
            } else {
                tradeInfo = null;
                tradeTitle = null;
                profit = 0.0;
                hasTradeInfo = false;
                downWrapperVisibility = 0;
                titleWrapperVisibility = 0;
                downArrowVisibility = 0;
            }
            if ((dirtyFlags & 0x1004L) != 0) {
                // With no model, the title is shown and the upper wrapper is made INVISIBLE; with
                // a model, the reverse.
                noTradeModel = tradeModel == null;
                dirtyFlags |= noTradeModel ? 0x400000L : 0x200000L;
                upWrapperVisibility = noTradeModel ? View.INVISIBLE : View.VISIBLE;
            } else {
                noTradeModel = false;
                upWrapperVisibility = 0;
            }
        } else {
            tradeInfo = null;
            name = null;
            description = null;
            tradeTitle = null;
            noTradeModel = false;
            upWrapperVisibility = 0;
            profit = 0.0;
            hasTradeInfo = false;
            downArrowVisibility = 0;
            downWrapperVisibility = 0;
        }
        boolean visibleFlagValue = (dirtyFlags & 0x1040L) != 0 ? ViewDataBinding.safeUnbox(visibleFlag) : false;
        // True only when a trade exists and its type is LONG. For example, a LONG trade gives the
        // ic_up arrow, while a short trade, a null type or no trade gives ic_down.
        boolean isLong = (dirtyFlags & 0x1000000L) != 0
                && (tradeInfo != null ? tradeInfo.getType() : null) == TradeDirection.LONG;
        if ((dirtyFlags & 0x1806L) != 0) {
            // If no trade is present, the arrow is forced to the down drawable.
            if (!hasTradeInfo) {
                isLong = false;
            }
            dirtyFlags |= isLong ? 0x40000L : 0x20000L;
            // The drawable is loaded through the down arrow's own context.
            arrowDrawable = ViewDataBinding.getDrawableFromResource(this.downArrow, isLong ? DrawableIds.ic_up : DrawableIds.ic_down);
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            // The click listener never changes, so it is attached only on a full refresh.
            this.rootLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            ViewBindingAdapters.setVisible(this.title, noTradeModel);
            this.upWrapper.setVisibility(upWrapperVisibility);
        }
        if ((dirtyFlags & 0x1085L) != 0) {
            // The pair symbol drives both the up arrow's icon and actionText.
            ImageBindings.bindIcon(this.upArrow, ViewIds.view_navigation_bar_up_title, name);
            TextViewBindingAdapter.setText(this.actionText, name);
        }
        if ((dirtyFlags & 0x1105L) != 0) {
            TextViewBindingAdapter.setText(this.upText, description);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            ViewBindingAdapters.setVisible(this.buyIcon, visibleFlagValue);
            ViewBindingAdapters.setVisible(this.sellIcon, visibleFlagValue);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            ViewBindingAdapters.setVisible(this.priceIcon, flagValue);
            // The visibility uses the unboxed value, while bindHighlight receives the raw Boolean,
            // which may be null.
            ImageBindings.bindHighlight(this.priceIcon, flag);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            this.titleWrapper.setVisibility(titleWrapperVisibility);
            this.downArrow.setVisibility(downArrowVisibility);
            this.downWrapper.setVisibility(downWrapperVisibility);
        }
        if ((dirtyFlags & 0x1406L) != 0) {
            ImageBindings.bindIcon(this.downIcon, ViewIds.view_navigation_bar_down_wrapper, tradeTitle);
            TextViewBindingAdapter.setText(this.downTitle, tradeTitle);
        }
        if ((dirtyFlags & 0x1806L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.downArrow, arrowDrawable);
        }
        if ((dirtyFlags & 0x1206L) != 0) {
            // Profit is 0.0 when there is no trade or no model.
            TextBindings.setAmountText(this.statusText, Double.valueOf(profit));
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Both fields are read when the click happens, so the latest values set since the last
        // bind are used. Without a handler the click is ignored, and a null index is passed on as
        // is.
        NavigationBar.OnItemSelectedListener navigationHandler = this.mNavigationListener;
        Integer index = this.mPosition;
        if (navigationHandler != null) {
            navigationHandler.onItemSelected(index);
        }
    }
}
