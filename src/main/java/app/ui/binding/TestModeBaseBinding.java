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

import forex.base.viewmodels.DrawerActions;
import app.settings.SupportMenuSettings;

/**
 * Base for a drawer layout holding navigation items, dividers, a title and a scroll view;
 * subclasses map the views and bind the state fields.
 */
public abstract class TestModeBaseBinding extends ViewDataBinding {
  // views

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final NavigationViewActionItem profileItem;

  @NonNull
  public final NavigationViewActionItem accountItem;

  @NonNull
  public final NavigationViewActionItem supportItem;

  @NonNull
  public final NavigationViewActionItem logoutItem;

  @NonNull
  public final NavigationViewActionItem extraItem1;

  @NonNull
  public final NavigationViewActionItem extraItem2;

  @NonNull
  public final NavigationViewActionItem extraItem3;

  @NonNull
  public final NavigationViewActionItem extraItem4;

  @NonNull
  public final NavigationViewActionItem extraItem5;

  @NonNull
  public final NavigationViewActionItem extraItem6;

  @NonNull
  public final NavigationViewActionItem extraItem7;

  @NonNull
  public final NavigationViewActionItem extraItem8;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ScrollView scrollView;

  // fields
  protected boolean enabled;
  /**
   * These state fields stay null, and enabled stays false, until a subclass assigns them.
   */
  protected TestModeState testMode;
  protected DrawerActions presenter;
  protected SupportMenuSettings accountState;

  protected TestModeBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, View topDivider, View bottomDivider,
      NavigationViewActionItem profileItem, NavigationViewActionItem accountItem,
      NavigationViewActionItem supportItem, NavigationViewActionItem logoutItem,
      NavigationViewActionItem extraItem1, NavigationViewActionItem extraItem2,
      NavigationViewActionItem extraItem3, NavigationViewActionItem extraItem4,
      NavigationViewActionItem extraItem5, NavigationViewActionItem extraItem6,
      NavigationViewActionItem extraItem7, NavigationViewActionItem extraItem8,
      TextView titleView, ScrollView scrollView, SocialBar socialBar) {

    // super must run first; localFieldCount sizes the observable slots the subclass uses.
    super(bindingComponent, root, localFieldCount);

    // views
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.profileItem = profileItem;
    this.accountItem = accountItem;
    this.supportItem = supportItem;
    this.logoutItem = logoutItem;
    // The eight extra items are kept in the order the subclass passes them.
    this.extraItem1 = extraItem1;
    this.extraItem2 = extraItem2;
    this.extraItem3 = extraItem3;
    this.extraItem4 = extraItem4;
    this.extraItem5 = extraItem5;
    this.extraItem6 = extraItem6;
    this.extraItem7 = extraItem7;
    this.extraItem8 = extraItem8;
    this.titleView = titleView;
    this.scrollView = scrollView;
  }
}
