/*
 * Supplies a BrokerCampaignTracker, the type nested in TopBrokersViewModel, from
 * GameModule.createTimeHelper with a Context. get reads the Context provider on each call and
 * passes it to the static provideTask.
 */
package app.di;

import android.content.Context;

import forex.base.viewmodels.TopBrokersViewModel.BrokerCampaignTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskFactory implements Factory<BrokerCampaignTracker> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public TaskFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BrokerCampaignTracker get() {
    return provideTask(module, contextProvider.get());
  }

  public static TaskFactory create(GameModule module, Provider<Context> contextProvider) {
    return new TaskFactory(module, contextProvider);
  }

  public static BrokerCampaignTracker provideTask(GameModule instance, Context context) {
    // If createTimeHelper returns null, checkNotNull throws NullPointerException with the message,
    // so get never returns null.
    return Preconditions.checkNotNull(instance.createTimeHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
