package forex.base.fragment;

import app.database.AppDatabase;
import app.offers.bonus.TradeResultDialogOffer;

import g.b;

/**
 * Field setters used by the dependency injector; they assign without checks.
 */
public final class HistoryFragmentMembersInjector implements b<HistoryFragment> {

  public static void injectPresenter(HistoryFragment instance, AppDatabase presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(HistoryFragment instance, TradeResultDialogOffer navigator) {
    instance.navigator = navigator;
  }
}
