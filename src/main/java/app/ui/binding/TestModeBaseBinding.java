/*
 * Declares the base binding for a navigation drawer layout. It exposes each header, menu entry,
 * scroll view and social bar as a final public field, so screens can reach those views directly.
 * Protected fields for a test-mode state, drawer actions, support menu settings and a boolean flag
 * are declared here for a concrete subclass to set and bind. The constructor forwards the binding
 * component, root and field count to ViewDataBinding, then stores the views once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.testmode.TestModeState;
import forex.base.view.SocialBar;

import net.fenmetec.views.NavigationViewActionItem;

import forex.base.viewmodels.NavMenuViewModel.DrawerActions;
import app.settings.SupportMenuSettings;

public abstract class TestModeBaseBinding extends ViewDataBinding {
  // views

  @NonNull
  public final View headerItem;

  @NonNull
  public final View menuHeader;

  @NonNull
  public final NavigationViewActionItem versionItem;

  @NonNull
  public final NavigationViewActionItem accountItem;

  @NonNull
  public final NavigationViewActionItem supportItem;

  @NonNull
  public final NavigationViewActionItem logoutItem;

  @NonNull
  public final NavigationViewActionItem settingsItem;

  @NonNull
  public final NavigationViewActionItem shareItem;

  @NonNull
  public final NavigationViewActionItem feedbackItem;

  @NonNull
  public final NavigationViewActionItem inviteItem;

  @NonNull
  public final NavigationViewActionItem rateItem;

  @NonNull
  public final NavigationViewActionItem aboutItem;

  @NonNull
  public final NavigationViewActionItem termsItem;

  @NonNull
  public final NavigationViewActionItem privacyItem;

  /**
   * Unlike the other menu entries this is a plain TextView, so only TextView methods are available
   * on it.
   */
  @NonNull
  public final TextView languageItem;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SocialBar socialBar;

  // fields
  protected boolean flag;
  /**
   * These state fields stay null, and flag stays false, until a subclass assigns them.
   */
  protected TestModeState testMode;
  protected DrawerActions presenter;
  protected SupportMenuSettings summary;

  protected TestModeBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, View headerItem, View menuHeader,
      NavigationViewActionItem versionItem, NavigationViewActionItem accountItem,
      NavigationViewActionItem supportItem, NavigationViewActionItem logoutItem,
      NavigationViewActionItem settingsItem, NavigationViewActionItem shareItem,
      NavigationViewActionItem feedbackItem, NavigationViewActionItem inviteItem,
      NavigationViewActionItem rateItem, NavigationViewActionItem aboutItem,
      NavigationViewActionItem termsItem, NavigationViewActionItem privacyItem,
      TextView languageItem, ScrollView scrollView, SocialBar socialBar) {

    // The super call must come first; after it each final view field is assigned exactly once and
    // cannot be replaced later.
    super(bindingComponent, root, localFieldCount);

    // views
    this.headerItem = headerItem;
    this.menuHeader = menuHeader;
    this.versionItem = versionItem;
    this.accountItem = accountItem;
    this.supportItem = supportItem;
    this.logoutItem = logoutItem;
    this.settingsItem = settingsItem;
    this.shareItem = shareItem;
    this.feedbackItem = feedbackItem;
    this.inviteItem = inviteItem;
    this.rateItem = rateItem;
    this.aboutItem = aboutItem;
    this.termsItem = termsItem;
    this.privacyItem = privacyItem;
    this.languageItem = languageItem;
    this.scrollView = scrollView;
    this.socialBar = socialBar;
  }
}
