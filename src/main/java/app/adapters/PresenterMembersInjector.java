package app.adapters;

import forex.base.util.assistant.CreativeLinkRouter;

import g.b;

public final class PresenterMembersInjector implements b<FavoritesAdapter> {
  /**
   * Sets the open handler on an existing adapter instance.
   */
  public static void injectCallback(FavoritesAdapter instance, CreativeLinkRouter callback) {
    instance.openHandler = callback;
  }
}
