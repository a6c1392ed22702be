package app.creative.repository;

import dagger.MembersInjector;
import forex.base.server.PairsClient;

/**
 * Sets the client on a fetch task; FetchTask calls it through a component during construction.
 */
public final class FetchTaskMembersInjector implements MembersInjector<PairsValuesPoller.FetchTask> {
  public static void setClient(PairsValuesPoller.FetchTask instance,
       PairsClient client) {
    instance.client = client;
  }
}
