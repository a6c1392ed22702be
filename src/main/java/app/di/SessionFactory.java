/*
 * Static helper returning GameModule.getViewHolderFactory, throwing NullPointerException if that
 * method returns null.
 */
package app.di;

import app.binding.ViewHolderFactory;

import dagger.internal.Preconditions;

public final class SessionFactory {
  public static ViewHolderFactory provideSession(GameModule instance) {
    return Preconditions.checkNotNull(instance.getViewHolderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
