/*
 * Static helper returning the TimeFormatter from GameModule.createLocaleHolder for a context; a
 * null result throws NullPointerException.
 */
package app.di;

import android.content.Context;

import forex.base.util.TimeFormatter;

import dagger.internal.Preconditions;

public final class ClockFactory {
  public static TimeFormatter provideClock(GameModule instance, Context context) {
    return Preconditions.checkNotNull(instance.createLocaleHolder(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
