/*
 * Assigns the given router to a FavoritesAdapter's open-handler field, which must be visible from
 * this package.
 */
package app.adapters;

import forex.base.util.assistant.CreativeLinkRouter;


public final class PresenterMembersInjector {
  public static void injectCallback(FavoritesAdapter instance, CreativeLinkRouter callback) {
    instance.mOpenHandler = callback;
  }
}
