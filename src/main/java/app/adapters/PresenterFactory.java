/*
 * Creates a new FavoritesAdapter on each call.
 */
package app.adapters;


public final class PresenterFactory {
  public static FavoritesAdapter newPresenter() {
    return new FavoritesAdapter();
  }
}
