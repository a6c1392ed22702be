/*
 * Binds the main instrument panel, fanning five variables out to three included layouts and
 * choosing which of two of them is shown. Each setter stores its value in a superclass field, sets
 * one bit in mDirtyFlags and requests a rebind; the instrument and the workspace status are also
 * observed, so their notifications set bits too. executeBindings takes the flags under the lock,
 * sets visibility from instrument.hasTrade, hands each changed variable to the children whose
 * masks contain its bit, and then executes the three children in the same pass. Bit 0x200 from
 * invalidateAll is in every mask, so a full invalidation redoes all of it.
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

import forex.base.viewmodels.SlotViewModel;
import app.ui.binding.StockItemBinding;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.Workspace;
import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.base.widget.WeekendWidget;
import forex.purple.R;
import app.res.LayoutIds;

public class InstrumentMainPurpleBinding extends InstrumentPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the container (index 0) includes bar_instrument into slot 2, the timer frame
    // (index 1) includes instrument_wait_purple and instrument_play_purple into slots 3 and 4, and
    // the view with id timer is slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"bar_instrument"}, new int[] {2}, new int[] {LayoutIds.bar_instrument});
    sIncludes.setIncludes(1, new String[] {"instrument_wait_purple", "instrument_play_purple"}, new int[] {3, 4}, new int[] {LayoutIds.instrument_wait_purple,
        LayoutIds.instrument_play_purple});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.timer, 5);
  }
  // views
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final FrameLayout timerFrame;

  // runtime flag fields
  private long mDirtyFlags = -1L;

  public InstrumentMainPurpleBinding(@Nullable DataBindingComponent bindingComponent,
              @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private InstrumentMainPurpleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observed local fields, ids 0 to 4 as routed in onFieldChange; by the superclass
    // parameter order, slot 4 becomes includedPlay, slot 2 includedWait, slot 3 includedBar and
    // slot 5 the weekend widget.
    super(bindingComponent, root, 5
      , (ChartContentBinding) bindings[4], (StockItemBinding) bindings[2], (BaseInstrumentChartBinding) bindings[3], (WeekendWidget) bindings[5]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.timerFrame = (FrameLayout) bindings[1];
    this.timerFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x200 alone marks a full rebind because every mask in executeBindings contains it.
      mDirtyFlags = 0x200L;
    }
    // Each included binding is invalidated too, so its own expressions re-run, not only the values
    // passed down to it.
    includedWait.invalidateAll();
    includedBar.invalidateAll();
    includedPlay.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending if this panel or any of its three children has unapplied changes; the first one
      // found returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedWait.hasPendingBindings()) {
      return true;
    }
    if (includedBar.hasPendingBindings()) {
      return true;
    }
    if (includedPlay.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids map to fields through the setter called, not by name: BR.timerInfo fills panelInfo and
    // BR.timer fills timerInfo. Unknown ids return false.
    if (BR.instrument == variableId) {
      setInstrument((ChartModel) variable);
    }
    else if (BR.timerInfo == variableId) {
      setTimerInfo((InstrumentCallbacks) variable);
    }
    else if (BR.timer == variableId) {
      setTimer((SlotViewModel) variable);
    }
    else if (BR.chartConfig == variableId) {
      setChartConfig((ChartGestureDetector) variable);
    }
    else if (BR.status == variableId) {
      setStatus((Workspace) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInstrument(@Nullable ChartModel Instrument) {
    // The slot-0 observer follows the new model, so its property changes arrive through
    // onChangeInstrument.
    updateRegistration(0, Instrument);
    this.instrument = Instrument;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.instrument);
    super.requestRebind();
  }
  @Override
  public void setTimerInfo(@Nullable InstrumentCallbacks TimerInfo) {
    // Not observed: only replacing the callbacks object sets 0x20 and refreshes the children.
    this.panelInfo = TimerInfo;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.timerInfo);
    super.requestRebind();
  }
  @Override
  public void setTimer(@Nullable SlotViewModel Timer) {
    this.timerInfo = Timer;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.timer);
    super.requestRebind();
  }
  @Override
  public void setChartConfig(@Nullable ChartGestureDetector ChartConfig) {
    this.chartConfig = ChartConfig;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.chartConfig);
    super.requestRebind();
  }
  @Override
  public void setStatus(@Nullable Workspace Status) {
    // Observed in slot 4, so a whole-object change on the workspace re-sends it through bit 0x10.
    updateRegistration(4, Status);
    this.status = Status;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedWait.setLifecycleOwner(lifecycleOwner);
    includedBar.setLifecycleOwner(lifecycleOwner);
    includedPlay.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids: 0 instrument, 1 to 3 the three child binding types, 4 status; each handler
    // returns true only for the field ids it tracks.
    switch (localFieldId) {
      case 0 :
        return onChangeInstrument((ChartModel) object, fieldId);
      case 1 :
        return onChangeBarInstrument((BaseInstrumentChartBinding) object, fieldId);
      case 2 :
        return onChangePlayPurple((ChartContentBinding) object, fieldId);
      case 3 :
        return onChangeIncludedWait((StockItemBinding) object, fieldId);
      case 4 :
        return onChangeStatus((Workspace) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInstrument(ChartModel Instrument, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.hasTrade) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBarInstrument(BaseInstrumentChartBinding BarInstrument, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePlayPurple(ChartContentBinding PlayPurple, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludedWait(StockItemBinding IncludedWait, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStatus(Workspace Status, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed together under the lock; changes arriving mid-bind set new bits
    // and trigger another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        boolean androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0 = false;
        int instrumentHasTradeGoneComForexBaseViewHideInt = 0;
        int instrumentHasTradeGoneComForexBaseViewHideInt0 = 0;
        ChartModel instrument = this.instrument;
        InstrumentCallbacks panelInfo = this.panelInfo;
        SlotViewModel timerInfo = this.timerInfo;
        ChartGestureDetector chartConfig = this.chartConfig;
        Workspace status = this.status;

        // Example: hasTrade true makes includedPlay VISIBLE and includedBar GONE; false, or a null
        // instrument, gives the reverse, so one of the two is shown after each visibility pass.
        if ((dirtyFlags & 0x301L) != 0) {


                if (instrument != null) {
                    // read instrument.hasTrade
                    androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0 = instrument.hasTrade();
                }
            if((dirtyFlags & 0x301L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0 ? View.GONE : View.VISIBLE
                instrumentHasTradeGoneComForexBaseViewHideInt = ((androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0 ? View.VISIBLE : View.GONE
                instrumentHasTradeGoneComForexBaseViewHideInt0 = ((androidxDatabindingViewDataBindingSafeUnboxInstrumentHasTradeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.includedPlay.getRoot().setVisibility(instrumentHasTradeGoneComForexBaseViewHideInt0);
            this.includedBar.getRoot().setVisibility(instrumentHasTradeGoneComForexBaseViewHideInt);
        }
        // The same model reaches all three children under bit 0x1 or 0x200, each through its own
        // setter name.
        if ((dirtyFlags & 0x201L) != 0) {
            this.includedPlay.setChartModel(instrument);
            this.includedWait.setQuote(instrument);
            this.includedBar.setModel(instrument);
        }
        // The SlotViewModel goes to all three children; includedWait receives it as its chart
        // variable.
        if ((dirtyFlags & 0x240L) != 0) {
            this.includedPlay.setCreativeSource(timerInfo);
            this.includedWait.setChart(timerInfo);
            this.includedBar.setCreativeSource(timerInfo);
        }
        // panelInfo becomes the view model of play and wait and the listener of the bar.
        if ((dirtyFlags & 0x220L) != 0) {
            this.includedPlay.setViewModel(panelInfo);
            this.includedWait.setViewModel(panelInfo);
            this.includedBar.setListener(panelInfo);
        }
        // chartConfig reaches includedPlay and includedBar only; includedWait is not given it.
        if ((dirtyFlags & 0x280L) != 0) {
            this.includedPlay.setCreatives(chartConfig);
            this.includedBar.setCreatives(chartConfig);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.includedWait.setItem(status);
        }
        // Children execute after all their variables are set, so each applies a consistent set of
        // values in this same pass.
        ViewDataBinding.executeBindingsOn(includedWait);
        ViewDataBinding.executeBindingsOn(includedBar);
        ViewDataBinding.executeBindingsOn(includedPlay);
  }
}
