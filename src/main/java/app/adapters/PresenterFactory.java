package app.adapters;

import g.c.b;

/**
 * Creates the FavoritesAdapter with its no-argument constructor.
 */
public final class PresenterFactory implements b<FavoritesAdapter> {
  public static FavoritesAdapter newPresenter() {
    return new FavoritesAdapter();
  }
}
