/*
 * Writes the injected workspace into TopTradersFragment's package-private currentUser field, which
 * is later bound to the layout.
 */
package forex.base.fragment;

import com.cyvovia.game.models.Workspace;


public final class TopTradersFragmentMembersInjector {

  public static void injectCurrentUser(TopTradersFragment instance, Workspace currentUser) {
    instance.currentUser = currentUser;
  }
}
