/*
 * Abstract base for the instrument panel binding that holds three included child bindings, the
 * weekend widget and five nullable variables, and declares the setters a generated subclass
 * implements. The constructor stores each child and registers it as contained, so the children's
 * rebind requests are handled through this binding.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.SlotViewModel;
import app.ui.binding.StockItemBinding;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.Workspace;
import forex.base.custom.ChartGestureDetector;
import forex.base.view.InstrumentCallbacks;
import forex.base.widget.WeekendWidget;

public abstract class InstrumentPanelBinding extends ViewDataBinding {

  @NonNull
  public final ChartContentBinding includedPlay;
  @NonNull
  public final StockItemBinding includedWait;
  @NonNull
  public final BaseInstrumentChartBinding includedBar;
  // variables
  @Nullable
  protected ChartModel instrument;
  /**
   * Filled by setTimerInfo, not by a setter named after it; timerInfo below is filled by setTimer
   * and holds the SlotViewModel.
   */
  @Nullable
  protected InstrumentCallbacks panelInfo;
  @Nullable
  protected SlotViewModel timerInfo;
  @Nullable
  protected ChartGestureDetector chartConfig;
  @Nullable
  protected Workspace status;

  protected InstrumentPanelBinding(Object bindingComponent, View root,
      int localFieldCount, ChartContentBinding includedPlay, StockItemBinding includedWait,
      BaseInstrumentChartBinding includedBar, WeekendWidget weekendWidget) {
    super(bindingComponent, root, localFieldCount
      );
    this.includedPlay = includedPlay;
    setContainedBinding(this.includedPlay);
    this.includedWait = includedWait;
    setContainedBinding(this.includedWait);
    this.includedBar = includedBar;
    setContainedBinding(this.includedBar);
    // The widget is kept only as a reference and is not registered as contained, since it is a
    // view rather than a binding.
    this.weekendWidget = weekendWidget;
  }

  public abstract void setInstrument(@Nullable ChartModel instrument);
  public abstract void setStatus(@Nullable Workspace status);
  @NonNull
  public final WeekendWidget weekendWidget;
  public abstract void setChartConfig(@Nullable ChartGestureDetector chartConfig);
  // setters
  public abstract void setTimerInfo(@Nullable InstrumentCallbacks TimerInfo);
  // setters
  public abstract void setTimer(@Nullable SlotViewModel Timer);
}
