/*
 * Static helper that gets an AssistantContentSource from GameModule using a context and Config,
 * throwing NullPointerException with the given message if the result is null.
 */
package app.di;

import android.content.Context;

import com.cyvovia.game.settings.Config;

import forex.base.util.assistant.content.AssistantContentSource;

import dagger.internal.Preconditions;

public final class AssistantFactory {
  public static AssistantContentSource provideAssistant(GameModule instance,
      Context context, Config config) {
    return Preconditions.checkNotNull(instance.createAssistantContentSource(context, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
