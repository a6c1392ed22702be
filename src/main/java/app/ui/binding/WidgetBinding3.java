/*
 * Shared base for a chat widget's binding. It holds two bound variables, the widget config model
 * and its current state data, for subclasses to turn into view updates. It exposes the title,
 * value, change and subtitle text views and the icon view for direct access, while subclasses
 * implement both setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.widget.ChatWidgetData;
import forex.base.viewmodels.widget.ChatWidgetModel;

public abstract class WidgetBinding3 extends ViewDataBinding {

  protected ChatWidgetModel mWidgetConfig;

  protected ChatWidgetData mWidgetState;
  public final TextView titleView;
  public final TextView valueView;
  public final ImageView iconView;
  public final TextView changeView;
  public final TextView subtitleView;

  protected WidgetBinding3(Object bindingComponent, View root, int localFieldCount
      , TextView titleView, ImageView usabilityIndicator, TextView valueView, ImageView iconView,
      TextView changeView, TextView subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
    this.iconView = iconView;
    this.changeView = changeView;
    this.subtitleView = subtitleView;
  }

  public abstract void setWidgetState(ChatWidgetData widgetState);

  public abstract void setWidgetConfig(ChatWidgetModel widgetConfig);
}
