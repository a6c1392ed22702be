/*
 * Dagger members injector for WeekendWidget. Each injectMembers call takes one value from the
 * provider and stores it in the widget's viewModel field through the public static setter.
 */
package forex.base.widget;

import dagger.MembersInjector;

import forex.base.viewmodels.widget.WeekendWidgetModel;

import javax.inject.Provider;

public final class WidgetViewModelBinder implements MembersInjector<WeekendWidget> {
  private final Provider<WeekendWidgetModel> viewModelProvider;

  public WidgetViewModelBinder(Provider<WeekendWidgetModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(WeekendWidget instance) {
    setViewModel(instance, viewModelProvider.get());
  }

  public static void setViewModel(WeekendWidget instance, WeekendWidgetModel value) {
    instance.viewModel = value;
  }
}
