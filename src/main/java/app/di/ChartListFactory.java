/*
 * Supplies an RxJava Observable of StoreInfo obtained from GameModule.loadClient with a Context.
 * The factory returns the Observable itself and nothing here subscribes to it.
 */
package app.di;

import android.content.Context;

import app.callbacks.StoreInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

/**
 * Factory for the Observable of the StoreInfo, built from a context.
 */
public final class ChartListFactory implements Factory<Observable<StoreInfo>> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ChartListFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<StoreInfo> get() {
    // A null Observable from the module makes provideChartList throw NullPointerException instead
    // of returning; each get calls loadClient anew.
    return provideChartList(module, contextProvider.get());
  }

  public static ChartListFactory create(GameModule module, Provider<Context> contextProvider) {
    return new ChartListFactory(module, contextProvider);
  }

  public static Observable<StoreInfo> provideChartList(GameModule instance, Context context) {
    return Preconditions.checkNotNull(instance.loadClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
