/*
 * Binds a history row for one trade: the container's background depends on whether the trade is
 * closed, and the trade is handed on to an included trade layout binding. The row observes the
 * trade as local field 0 and reacts to whole-object and closed-property changes. executeBindings
 * takes the dirty bits atomically, computes the background, pushes the trade into the child and
 * then runs the child's pending bindings. hasPendingBindings, invalidateAll and setLifecycleOwner
 * each forward to the child as well, keeping both bindings in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.ColorRes;
import app.res.LayoutIds;
import com.cyvovia.game.models.TradeInfo;

public class HistoryItemTradeLdrtlBinding extends TradeInfoBinding2 {
  /**
   * Bits: 0x1 trade object, 0x2 closed property, 0x4 full invalidation; executeBindings also sets
   * 0x8 or 0x10 in its local copy.
   */
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
  static {
    // Declares that the view in slot 2 includes trade_layout, whose binding mapBindings places in
    // slot 3.
    sIncludes.setIncludes(2, new String[]{"trade_layout"}, new int[]{3}, new int[]{LayoutIds.trade_layout});
  }

  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout container2;

  @NonNull
  private final FrameLayout frame;

  @Nullable
  private final TradeLayoutBinding tradeLayout;

  public HistoryItemTradeLdrtlBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 the outer LinearLayout, 1 the container, 2 the frame, 3 the included trade
    // binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setTradeInfo(@Nullable TradeInfo TradeInfo) {
    updateRegistration(0, TradeInfo);
    this.tradeInfo = TradeInfo;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tradeInfo);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cyvovia.game.models.TradeInfo tradeInfo = this.tradeInfo;
    int colorClosedViewTRANSPARENTColorLossProfitBackground = 0;

    // Mask 0x7 is any of trade, closed or full rebind; a null trade counts as not closed.
    if ((dirtyFlags & 0x7L) != 0) {
      boolean traderInfoClosed = false;
      if (tradeInfo != null) {
        traderInfoClosed = tradeInfo.isClosed();
      }
      if ((dirtyFlags & 0x7L) != 0) {
        // Records the branch taken, 0x10 for closed and 0x8 for open, in the local copy only.
        dirtyFlags |= traderInfoClosed ? 0x10L : 0x8L;
      }
      // closed trades get a transparent background
      colorClosedViewTRANSPARENTColorLossProfitBackground = getColorFromResource(this.container,
          traderInfoClosed ? android.R.color.transparent : ColorRes.loss_profit_background);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // For example, a closed trade gives the transparent colour, wrapped as a drawable; an open
      // or null trade gives loss_profit_background.
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(colorClosedViewTRANSPARENTColorLossProfitBackground));
    }
    // Mask 0x5 leaves out 0x2, so a change to closed alone redraws the background without handing
    // the trade to the child again.
    if ((dirtyFlags & 0x5L) != 0) {
      this.tradeLayout.setTradeInfo(tradeInfo);
    }
    // Runs the child's pending bindings inside this pass, so the row and its included layout
    // update together.
    executeBindingsOn(tradeLayout);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Reports work pending when only the child has some, even if this binding's own flags are
    // zero.
    if (tradeLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Invalidates the child too, so a full rebind also refreshes the included layout.
    tradeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same owner as this one.
    tradeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.tradeInfo == variableId) {
      setTradeInfo((TradeInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private HistoryItemTradeLdrtlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[1]
        );
    this.container.setTag(null);
    this.container2 = (LinearLayout) bindings[0];
    this.container2.setTag(null);
    this.frame = (FrameLayout) bindings[2];
    this.frame.setTag(null);
    this.tradeLayout = (TradeLayoutBinding) bindings[3];
    // Registers the include with this binding as its container.
    setContainedBinding(this.tradeLayout);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onTradeInfoChanged(TradeInfo TradeInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.closed) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
