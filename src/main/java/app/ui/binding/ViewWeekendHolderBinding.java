/*
 * Binds a weekend holder screen to a chart model and the trade it carries: with a trade, the icon,
 * title and profit subtitle get a true visibility flag, and without one only the action text does.
 * The model is observed as local field 0 and its trade as field 1. executeBindings registers field
 * 1 again on each relevant pass, so observation follows whichever trade the model returns.
 * Property callbacks set dirty bits that decide whether visibility, text or both are recomputed.
 * setVariable accepts a link set, but setLinkSet stores nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradeInfo;
import forex.binding.ViewBindingAdapters;
import forex.views.creatives.CreativeLinkSetView;
import forex.base.viewmodels.SlotViewModel;

public class ViewWeekendHolderBinding extends CreativeLinksBinding {
  /**
   * Bits: 0x1 model, 0x2 the model's trade, 0x8 trade profit, 0x10 trade title, 0x20 full
   * invalidation.
   */
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.header, 5);
    sViewsWithIds.put(ViewIds.map, 6);
    sViewsWithIds.put(ViewIds.storiesTopBorder, 7);
    sViewsWithIds.put(ViewIds.shadow, 8);
    sViewsWithIds.put(ViewIds.title, 9);
    sViewsWithIds.put(ViewIds.messagePlaceholder, 10);
    sViewsWithIds.put(ViewIds.mapOverlay, 11);
    sViewsWithIds.put(ViewIds.space, 12);
    sViewsWithIds.put(ViewIds.bottomShadow, 13);
    sViewsWithIds.put(ViewIds.creatives, 14);
    // Slots 5 to 15 hold views that have ids but no expressions; slots 0 to 4 hold the views that
    // the bindings touch.
    sViewsWithIds.put(ViewIds.textBarrier, 15);
  }
  // views
  private final ScrollView scrollView;

  public ViewWeekendHolderBinding(DataBindingComponent bindingComponent, View root) {
    // 16 slots: 5 bound views plus 11 id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void setModel(@Nullable ChartModel Model) {
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.cyvovia.game.models.ChartModel model = this.model;
    double modelTradeProfit = 0.0;
    java.lang.String modelTradeGetTitle = null;
    java.lang.String titleMessage = null;
    java.lang.String subtitleMessage;
    boolean tradePresent = false;
    boolean tradeMissing;

    // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20, so any change to the model, trade, profit or title,
    // or a full rebind, recomputes the texts.
    if ((dirtyFlags & 0x3bL) != 0) {
      com.cyvovia.game.models.TradeInfo modelTrade;
      if (model != null) {
        modelTrade = model.getTrade();
      } else {
        modelTrade = null;
      }
      // Replaces whatever trade slot 1 observed before with the current one, which may be null.
      updateRegistration(1, modelTrade);

      if (modelTrade != null) {
        modelTradeProfit = modelTrade.getProfit();
        modelTradeGetTitle = modelTrade.getTitle();
      }

      // Formatted even with no trade, using the defaults of profit 0.0 and a null title.
      subtitleMessage = subtitleText.getResources().getString(StringResources.weekend_profit_message, modelTradeProfit, modelTradeGetTitle);
      titleMessage = modelTradeGetTitle;

      // 0x23 is model, trade or full rebind; for example flags of 0x8 give 0x8 & 0x23 = 0, so a
      // profit change redoes only the texts, not visibility.
      if ((dirtyFlags & 0x23L) != 0) {
        tradePresent = modelTrade != null;
        tradeMissing = modelTrade == null;
      } else {
        tradeMissing = false;
      }
    } else {
      subtitleMessage = null;
      tradeMissing = false;
    }
    if ((dirtyFlags & 0x23L) != 0) {
      ViewBindingAdapters.setViewVisibility(this.icon, tradePresent);
      ViewBindingAdapters.setViewVisibility(this.titleText, tradePresent);
      ViewBindingAdapters.setViewVisibility(this.subtitleText, tradePresent);
      // The action text gets the opposite flag from the other three views.
      ViewBindingAdapters.setViewVisibility(this.actionText, tradeMissing);
    }
    if ((dirtyFlags & 0x3bL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, titleMessage);
      // The title shows the trade's own title; the subtitle combines profit and title through the
      // string resource.
      TextViewBindingAdapter.setText(this.subtitleText, subtitleMessage);
    }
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
    synchronized(this) {
        // 0x20 is in both masks, so a full rebind redoes visibility and text.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStoryChanged((com.cyvovia.game.models.ChartModel) object, fieldId);
      case 1 :
        // Slot 1 is the trade that executeBindings registers.
        return onTradeInfoChanged((com.cyvovia.game.models.TradeInfo) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLinkSet(@Nullable SlotViewModel LinkSet) {
    // not used by this layout's bindings
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((ChartModel) variable);
    }
    else if (BR.linkSet == variableId) {
      setLinkSet((SlotViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ViewWeekendHolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed fields: the model and its trade.
    super(bindingComponent, root, 2
        , (View) bindings[13]
        , (CreativeLinkSetView) bindings[14]
        , (ConstraintLayout) bindings[5]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[11]
        , (View) bindings[10]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (ImageView) bindings[8]
        , (View) bindings[12]
        , (View) bindings[7]
        , (TextView) bindings[4]
        , (Barrier) bindings[15]
        , (TextView) bindings[9]
        );
    this.icon.setTag(null);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  private boolean onStoryChanged(ChartModel Model, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.tradeInfo) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onTradeInfoChanged(TradeInfo TradeInfo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.profit) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
}
