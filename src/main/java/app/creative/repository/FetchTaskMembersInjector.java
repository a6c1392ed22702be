/*
 * Sets the DataService client that PairsValuesPoller.FetchTask uses in run() to fetch values.
 */
package app.creative.repository;

import forex.base.server.DataService;

public final class FetchTaskMembersInjector {
  public static void setClient(PairsValuesPoller.FetchTask instance,
       DataService client) {
    instance.client = client;
  }
}
