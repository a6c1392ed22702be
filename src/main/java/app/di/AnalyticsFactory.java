/*
 * Static helper that asks GameModule.createSocialLinkListener for a listener built from a context
 * and AnalyticsHelper, and throws NullPointerException if it returns null.
 */
package app.di;

import android.content.Context;

import forex.base.listener.SocialLinkListener;

import forex.base.helper.AnalyticsHelper;

import dagger.internal.Preconditions;

public final class AnalyticsFactory {
  public static SocialLinkListener provideAnalytics(GameModule instance, Context context,
      AnalyticsHelper userData) {
    return Preconditions.checkNotNull(instance.createSocialLinkListener(context, userData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
