/*
 * Yields an RxJava Observable of AvatarTapState from GameModule.loadAnalyticsAsync, taking the
 * Context from its Provider on each get call. The static provide is the single path used by get
 * and by callers that already hold a Context.
 */
package app.di;

import android.content.Context;

import app.settings.AvatarTapState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

/**
 * Supplies an Observable instead of the AvatarTapState itself, so building the state can be put
 * off until it is first used.
 */
public final class ContextOptionalFactory implements Factory<Observable<AvatarTapState>> {
  private final GameModule module;

  private final Provider<Context> contextProvider;

  public ContextOptionalFactory(GameModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Observable<AvatarTapState> get() {
    return provide(module, contextProvider.get());
  }

  public static ContextOptionalFactory create(GameModule module,
      Provider<Context> contextProvider) {
    return new ContextOptionalFactory(module, contextProvider);
  }

  public static Observable<AvatarTapState> provide(GameModule module, Context context) {
    // The null check covers only the Observable reference returned by loadAnalyticsAsync, not the
    // items it later emits; a null Observable throws NullPointerException here.
    return Preconditions.checkNotNull(module.loadAnalyticsAsync(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
