/*
 * Static-only provision of LoseStreakAnalytics from a Workspace and the analytics type's own
 * members injector, both supplied by the caller. A null from createLoseStreakAnalytics raises
 * NullPointerException.
 */
package app.di;

import com.cyvovia.game.models.Workspace;
import dagger.MembersInjector;

import app.offers.bonus.LoseStreakAnalytics;

import dagger.internal.Preconditions;

public final class UserSessionFactory {
  public static LoseStreakAnalytics provideUserSession(GameModule module, Workspace userTracker, MembersInjector<LoseStreakAnalytics> instance) {
    return Preconditions.checkNotNull(module.createLoseStreakAnalytics(userTracker, instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
