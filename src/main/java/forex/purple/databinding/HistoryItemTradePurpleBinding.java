/*
 * Binds one trade-history row, where a single observed TradeInfo drives the row background and the
 * included trade layout. Setting the trade, or a change notification from it, sets a bit in
 * mDirtyFlags and requests a rebind: 0x1 for a new or wholly changed trade, 0x2 for its closed
 * property and 0x4 for a full invalidation. executeBindings swaps the flags out under the lock,
 * applies only the work those bits select, and runs the included layout's bindings at the end of
 * every pass.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.models.TradeInfo;

import forex.purple.R;
import app.res.LayoutIds;

public class HistoryItemTradePurpleBinding extends TradeInfoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: index 2, the timer frame, holds an include of trade_layout_purple whose
    // binding lands in slot 3; no views are looked up by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(2, new String[] {"trade_layout_purple"}, new int[] {3}, new int[] {LayoutIds.trade_layout_purple});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout container3;
  @NonNull
  private final FrameLayout timerFrame;
  @NonNull
  private final TradeItemBinding tradeLayout;

  // runtime flag fields
  private long mDirtyFlags = -1L;

  public HistoryItemTradePurpleBinding(@Nullable DataBindingComponent bindingComponent,
              @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HistoryItemTradePurpleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, reserved for the trade; bindings[1] becomes the inherited
    // container whose background executeBindings sets.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]);
    this.container.setTag(null);
    this.container3 = (LinearLayout) bindings[0];
    this.container3.setTag(null);
    this.timerFrame = (FrameLayout) bindings[2];
    this.timerFrame.setTag(null);
    this.tradeLayout = (TradeItemBinding) bindings[3];
    setContainedBinding(this.tradeLayout);
    setRootTag(root);
    // Forces the first bind, since the 0x4 bit selects every branch of executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, because 0x4 alone is in both masks used by executeBindings and so
      // covers everything.
      mDirtyFlags = 0x4L;
    }
    tradeLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (tradeLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the tradeInfo id is handled; any other id returns false so the caller knows it was not
    // applied.
    if (BR.tradeInfo == variableId) {
      setTradeInfo((com.cyvovia.game.models.TradeInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradeInfo(@Nullable com.cyvovia.game.models.TradeInfo TradeInfo) {
    // Moves the slot-0 listener to the new trade, or drops it for null, so later property changes
    // reach onFieldChange with local id 0.
    updateRegistration(0, TradeInfo);
    this.tradeInfo = TradeInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.tradeInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tradeLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTradeInfo((com.cyvovia.game.models.TradeInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTradeInfo(com.cyvovia.game.models.TradeInfo TradeInfo, int fieldId) {
    // fieldId 0 means any property changed and sets the same bit as a new trade. Field BR.closed sets
    // only 0x2, which is in the background mask 0x7 but not in 0x5, so the trade is not re-sent to
    // the child.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.closed) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means changes arriving during the bind set
    // fresh bits and cause another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        TradeInfo tradeInfo = this.tradeInfo;
        boolean androidxDatabindingViewDataBindingSafeUnboxTradeInfoClosedInt0 = false;
        int bgColor = 0;
        // Example: a closed trade gives a transparent background, an open one
        // loss_profit_background; the color resource is resolved against the container view.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null trade keeps the false default, so it is painted as open.
                if (tradeInfo != null) {
                    // read TradeInfo.closed
                    androidxDatabindingViewDataBindingSafeUnboxTradeInfoClosedInt0 = tradeInfo.isClosed();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTradeInfoClosedInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnboxTradeInfoClosedInt0 ? @android:color/transparent : @color/loss_profit_background
                bgColor = ViewDataBinding.getColorFromResource(this.container, androidxDatabindingViewDataBindingSafeUnboxTradeInfoClosedInt0 ? android.R.color.transparent : R.color.loss_profit_background);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.tradeLayout.setTradeInfo(tradeInfo);
        }
        // Runs the child's pending bindings now, after it may have been handed the trade, so both
        // layers finish in the same pass.
        ViewDataBinding.executeBindingsOn(tradeLayout);
  }
}
