package forex.base.widget;

import forex.base.viewmodels.widget.WeekendWidgetModel;

/**
 * Static setter that stores the injected view model into the widget.
 */
public final class WidgetViewModelBinder implements g.b<WeekendWidget> {
  public static void setViewModel(WeekendWidget instance, WeekendWidgetModel value) {
    instance.viewModel = value;
  }
}
