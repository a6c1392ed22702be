package forex.base.fragment;

import com.cyvovia.game.models.Workspace;

import g.b;

public final class TopTradersFragmentMembersInjector implements b<TopTradersFragment> {

  /**
   * Sets the field directly, which is why currentUser is package-visible.
   */
  public static void injectCurrentUser(TopTradersFragment instance, Workspace currentUser) {
    instance.currentUser = currentUser;
  }
}
