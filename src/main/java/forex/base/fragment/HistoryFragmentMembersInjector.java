/*
 * Static helpers that assign HistoryFragment's injected database and dialog offer straight into
 * its protected fields, which is possible because both classes share a package.
 */
package forex.base.fragment;

import app.database.AppDatabase;
import app.offers.bonus.TradeResultDialogOffer;


public final class HistoryFragmentMembersInjector {

  public static void injectPresenter(HistoryFragment instance, AppDatabase presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(HistoryFragment instance, TradeResultDialogOffer navigator) {
    instance.navigator = navigator;
  }
}
