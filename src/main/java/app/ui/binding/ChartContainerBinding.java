/*
 * Abstract data binding base for a layout with three frame slots inside a constraint root. A
 * concrete subclass receives a list of widgets and a list of view groups through the two setters
 * and binds them against these views.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import forex.base.widget.BaseWidget;

public abstract class ChartContainerBinding extends ViewDataBinding {
  public final FrameLayout firstFrame;
  public final FrameLayout secondFrame;
  public final FrameLayout thirdFrame;
  public final ConstraintLayout rootLayout;
  protected List<BaseWidget<BaseWidget.WidgetModel>> items;
  protected ArrayList<ViewGroup> containers;

  protected ChartContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame,
      ConstraintLayout rootLayout, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the concrete binding, which keeps the list in the protected items field.
   */
  public abstract void setItems(List<BaseWidget<BaseWidget.WidgetModel>> items);

  public abstract void setContainers(ArrayList<ViewGroup> containers);
}
