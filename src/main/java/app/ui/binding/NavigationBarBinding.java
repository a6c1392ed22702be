/*
 * Binds a navigation bar to a ChartModel, its TradingPair and its TradeInfo, plus an expanded
 * flag, and forwards root clicks to a selection listener. setOrder puts the model in observer slot
 * 2, and executeBindings registers the pair in slot 0 and the trade info in slot 1 each time it
 * re-reads them, so property changes on all three objects come back through onFieldChange as dirty
 * bits. The bits are 0x1 pair, 0x2 trade info, 0x4 order, 0x8 position, 0x10 listener, 0x20
 * expanded, 0x40/0x80 pair up/down, 0x100/0x200/0x400 profit/title/type and 0x800 full rebind.
 * executeBindings takes and clears the bits under the lock, derives texts, visibilities and the
 * arrow drawable, then updates only the views whose masks match.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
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

import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;

public class NavigationBarBinding extends ViewDataBindingBase
    implements BindingClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes =
      null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The down wrapper has an id but no bound expression; it lands in slot 13 of the 14-entry
    // array and is handed to the base constructor.
    sViewsWithIds.put(ViewIds.view_navigation_bar_down_wrapper, 13);
  }

  // bits of variables and observed fields that still need a rebind
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  private final RelativeLayout wrapper;

  @NonNull
  private final AppCompatTextView upTitleText;

  @NonNull
  private final ImageView upIcon;

  @NonNull
  private final ImageView downIcon;

  @NonNull
  private final LinearLayout upSection;

  @NonNull
  private final ImageView iconView;

  @NonNull
  private final ImageView arrowView;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final LinearLayout downSection;

  @NonNull
  private final ImageView downArrowView;
  // listeners
  private final View.OnClickListener clickListener;

  public NavigationBarBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 14 slots from root, which the private constructor casts into the view
    // fields and base-class views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  /**
   * Position drives no view: onClick reads it at click time, and bit 0x8 is in none of the masks
   * in executeBindings.
   */
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared under the lock so changes made during the pass schedule another
    // one; the model and expanded flag are read once into locals.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChartModel order = mPairModel;
    Boolean expanded = mExpanded;
    boolean infoIsNotNull;
    double infoProfit;
    TradeInfo info;
    int upSectionVisibility;
    String pairDown;
    String pairUp;
    String infoTitle;
    int wrapperVisibility;
    int downSectionVisibility;
    int arrowVisibility;
    if ((dirtyFlags & 0xfc7L) != 0) {
        // 0x8c5 re-reads the pair when the order, the pair object, its up or down value, or
        // everything changed; a null order gives a null pair and null texts.
        if ((dirtyFlags & 0x8c5L) != 0) {
            TradingPair pair;
            if (order != null) {
                // read order.pair
                pair = order.getPair();
            } else {
                pair = null;
            }
            // Registering on every read moves slot 0 onto the current pair, or clears it when the
            // pair is null, so a replaced pair object is the one observed.
            updateRegistration(0, pair);
            if ((dirtyFlags & 0x845L) != 0 && pair != null) {
                pairUp = pair.getUp();
            } else {
                pairUp = null;
            }
            if ((dirtyFlags & 0x885L) != 0 && pair != null) {
                pairDown = pair.getDown();
            } else {
                pairDown = null;
            }
        } else {
            pairDown = null;
            pairUp = null;
        }
        if ((dirtyFlags & 0xf06L) != 0) {
            if (order != null) {
                // read order.trade
                info = order.getTrade();
            } else {
                info = null;
            }
            // Slot 1 follows the current trade info the same way, including clearing it when the
            // order has no trade.
            updateRegistration(1, info);
            if ((dirtyFlags & 0xa06L) != 0 && info != null) {
                infoTitle = info.getTitle();
            } else {
                infoTitle = null;
            }
            // In the local copy, bit 0x800000 records that info was non-null in this pass, and the
            // long-trade test after this block checks it.
            if ((dirtyFlags & 0xc06L) != 0) {
                infoIsNotNull = info != null;
                if ((dirtyFlags & 0xc06L) != 0) {
                    if (infoIsNotNull) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            } else {
                infoIsNotNull = false;
            }
            // With no trade, upSection is INVISIBLE, the arrow GONE and downSection VISIBLE; with
            // a trade, upSection and the arrow are VISIBLE and downSection INVISIBLE.
            if ((dirtyFlags & 0x806L) != 0) {
                boolean infoIsNull = info == null;
                if ((dirtyFlags & 0x806L) != 0) {
                    if (infoIsNull) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                upSectionVisibility = infoIsNull ? View.INVISIBLE : View.VISIBLE;
                arrowVisibility = infoIsNull ? View.GONE : View.VISIBLE;
                downSectionVisibility = infoIsNull ? View.VISIBLE : View.INVISIBLE;
            } else {
                downSectionVisibility = 0;
                upSectionVisibility = 0;
                arrowVisibility = 0;
            }
            // Profit falls back to 0.0 when info is null, so statusText is given zero rather than
            // left unchanged.
            if ((dirtyFlags & 0x906L) != 0 && info != null) {
                infoProfit = info.getProfit();
            } else {
                infoProfit = 0.0;
            }
        } else {
            upSectionVisibility = 0;
            info = null;
            infoTitle = null;
            infoIsNotNull = false;
            downSectionVisibility = 0;
            arrowVisibility = 0;
            infoProfit = 0.0;
        }
        // A null order hides the wrapper as INVISIBLE, which keeps its space in the layout.
        if ((dirtyFlags & 0x804L) != 0) {
            boolean orderIsNull = order == null;
            if ((dirtyFlags & 0x804L) != 0) {
                dirtyFlags |= orderIsNull ? 0x200000L : 0x100000L;
            }
            wrapperVisibility = orderIsNull ? View.INVISIBLE : View.VISIBLE;
        } else {
            wrapperVisibility = 0;
        }
    } else {
        arrowVisibility = 0;
        pairDown = null;
        upSectionVisibility = 0;
        downSectionVisibility = 0;
        wrapperVisibility = 0;
        infoTitle = null;
        pairUp = null;
        info = null;
        infoIsNotNull = false;
        infoProfit = 0.0;
    }
    boolean expandedUnboxed;
    if ((dirtyFlags & 0x820L) != 0) {
        // safeUnbox turns a null expanded into false.
        expandedUnboxed = safeUnbox(expanded);
    } else {
        expandedUnboxed = false;
    }
    // Example: a type change sets 0x400, which is inside 0xc06; with non-null info bit 0x800000
    // gets set, and a LONG type selects ic_up. A null info or any other type selects ic_down.
    boolean isLongTrade = (dirtyFlags & 0x800000L) != 0
        && (info != null ? info.getType() : null) == TradeDirection.LONG;
    Drawable arrowDrawable;
    if ((dirtyFlags & 0xc06L) != 0) {
        if (!infoIsNotNull) {
            isLongTrade = false;
        }
        if ((dirtyFlags & 0xc06L) != 0) {
            dirtyFlags |= isLongTrade ? 0x20000L : 0x10000L;
        }
        arrowDrawable = getDrawableFromResource(this.arrowView,
            isLongTrade ? DrawableIds.ic_up : DrawableIds.ic_down);
    } else {
        arrowDrawable = null;
    }
    if ((dirtyFlags & 0x800L) != 0) {
        // Only a full rebind (0x800) sets the click listener, and the constructor's invalidateAll
        // makes the first pass attach it.
        this.root.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x804L) != 0) {
        this.wrapper.setVisibility(wrapperVisibility);
    }
    // upTitleText shows the pair's down value and actionText shows its up value; each follows its
    // own bit (0x80 or 0x40) plus pair, order and full-rebind changes.
    if ((dirtyFlags & 0x885L) != 0) {
        TextViewBindingAdapter.setText(this.upTitleText, pairDown);
    }
    if ((dirtyFlags & 0x820L) != 0) {
        // upIcon and downIcon receive the same expanded value.
        ViewBindingAdapters.setViewVisibility(this.upIcon, expandedUnboxed);
        ViewBindingAdapters.setViewVisibility(this.downIcon, expandedUnboxed);
    }
    if ((dirtyFlags & 0x806L) != 0) {
        this.upSection.setVisibility(upSectionVisibility);
        this.arrowView.setVisibility(arrowVisibility);
        this.downSection.setVisibility(downSectionVisibility);
    }
    if ((dirtyFlags & 0xa06L) != 0) {
        // A title change also passes the title to matchParentWidthTo along with the down wrapper
        // id before the text is set.
        LayoutSizeBindings.matchParentWidthTo(this.iconView, ViewIds.view_navigation_bar_down_wrapper, infoTitle);
        TextViewBindingAdapter.setText(this.titleText, infoTitle);
    }
    if ((dirtyFlags & 0xc06L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowDrawable);
    }
    if ((dirtyFlags & 0x845L) != 0) {
        LayoutSizeBindings.matchParentWidthTo(this.downArrowView, ViewIds.view_navigation_bar_up_title, pairUp);
        TextViewBindingAdapter.setText(this.actionText, pairUp);
    }
    if ((dirtyFlags & 0x906L) != 0) {
        // Boxed because setProfitText takes a Double; with no trade it receives 0.0.
        TextBindings.setProfitText(this.statusText, Double.valueOf(infoProfit));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the full-rebind bit left by the constructor, means the views are
        // behind the variables.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x800 is part of every mask in executeBindings.
        mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the pair, 1 the trade info, 2 the order; true lets the base schedule a rebind,
    // other slots return false.
    switch (localFieldId) {
        case 0 :
            return handleUnitChange(((TradingPair) object), fieldId);
        case 1 :
            return handleInfoChange(((TradeInfo) object), fieldId);
        case 2 :
            return handleOrderChange(((ChartModel) object), fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.position == variableId) {
        setPosition((Integer) variable);
    }
    else if (BR.order == variableId) {
        setOrder((ChartModel) variable);
    }
    else if (BR.listener == variableId) {
        setListener((NavigationBar.OnItemSelectedListener) variable);
    }
    else if (BR.expanded == variableId) {
        setExpanded((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  private NavigationBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,         Object[] bindings) {
    // The 3 passed to the base matches the three observer slots; statusText and actionText come
    // from slots 3 and 8 through the base constructor.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.wrapper = (android.widget.RelativeLayout) bindings[1];
    this.wrapper.setTag(null);
    this.upTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
    this.upTitleText.setTag(null);
    this.upIcon = (android.widget.ImageView) bindings[11];
    this.upIcon.setTag(null);
    this.downIcon = (android.widget.ImageView) bindings[12];
    this.downIcon.setTag(null);
    this.upSection = (android.widget.LinearLayout) bindings[2];
    this.upSection.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[4];
    this.iconView.setTag(null);
    this.arrowView = (android.widget.ImageView) bindings[5];
    this.arrowView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[6];
    this.titleText.setTag(null);
    this.downSection = (android.widget.LinearLayout) bindings[7];
    this.downSection.setTag(null);
    this.downArrowView = (android.widget.ImageView) bindings[9];
    this.downArrowView.setTag(null);
    this.statusText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    // Leaves only the full-rebind bit set, so the first executeBindings fills every view.
    invalidateAll();
  }
  @Override
  public void setOrder(@Nullable ChartModel Order) {
    // Moves slot 2 onto the new model; bit 0x4 then makes executeBindings re-read the pair and
    // trade info, re-register them and recompute the wrapper visibility.
    updateRegistration(2, Order);
    this.mPairModel = Order;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.order);
    super.requestRebind();
  }
  @Override
  public void setListener(@Nullable NavigationBar.OnItemSelectedListener Listener) {
    this.mNavigationListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setExpanded(@Nullable Boolean Expanded) {
    this.mExpanded = Expanded;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.expanded);
    super.requestRebind();
  }
  /**
   * Example: a change to the pair's up value sets 0x40, which matches 0x8c5 and 0x845 but not
   * 0x885, so only the up text is re-read and only actionText updates; BR._all sets 0x1 and
   * refreshes both texts.
   */
  private boolean handleUnitChange(TradingPair Unit, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.up) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == BR.down) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * A profit change (0x100) matches only the 0x906 path, so statusText is the only view updated;
   * BR._all sets 0x2 and re-reads everything taken from the trade info.
   */
  private boolean handleInfoChange(TradeInfo Info, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.profit) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.type) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * A replaced trade or pair maps to 0x2 or 0x1 so the child is re-read and re-registered; BR._all
   * maps to 0x4 and re-derives everything taken from the order.
   */
  private boolean handleOrderChange(ChartModel Order, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.trade) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.pair) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int _internalCallbackNumber, android.view.View callbackArg_0) {
    // localize variables for thread safety
    NavigationBar.OnItemSelectedListener listener = mNavigationListener;
    // The callback number is ignored; without a listener the click does nothing, and a null
    // position is passed through unchanged.
    java.lang.Integer position = mPosition;

    if (listener != null) {
        listener.onItemSelected(position);
    }
  }

}
