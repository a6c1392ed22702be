/*
 * Static setters filling the four injected fields of a PairsPresenter: the values poller, the
 * analytics helper, the HostComponent and the mapper that applies polled values. The presenter's
 * constructor calls pairsUpdater right after injection, so it must be set by then.
 */
package forex.base.viewmodels;

import forex.base.helper.AnalyticsHelper;
import forex.base.util.PairsUpdater;


import app.creative.repository.PairsValuesPoller;
import app.di.HostComponent;

public final class PairsMembersInjector {
  public static void setPairsUpdater(PairsPresenter instance, PairsValuesPoller pairsUpdater) {
    instance.pairsUpdater = pairsUpdater;
  }

  public static void setAnalytics(PairsPresenter instance, AnalyticsHelper analytics) {
    instance.analytics = analytics;
  }

  public static void setRepository(PairsPresenter instance, HostComponent repository) {
    instance.repository = repository;
  }

  public static void setPairsMapper(PairsPresenter instance, PairsUpdater pairsMapper) {
    instance.pairsMapper = pairsMapper;
  }
}
