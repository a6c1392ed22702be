/*
 * Shows leaderboard pages for the signed-in player in a two-tab pager, with a time-span spinner,
 * share actions and a full-screen dialog for a chosen trader. onCreate injects dependencies, binds
 * the layout and sets up the toolbar and spinner. It then obtains a leaderboards client, starting
 * sign-in first if no account is signed in. The pager is built only once a client exists; a null
 * client, or a failed or cancelled sign-in, shows the empty state instead. The tabListener object
 * serves the layout, the pager adapter and each dialog's view model, and spinner changes are sent
 * out as a local broadcast.
 */
package forex.base.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.adapters.LeaderboardPagerAdapter;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.LeaderboardEntryViewModel;
import app.res.BR;
import common.ui.res.R;

import forex.base.helper.AnalyticsHelper;

import java.util.Arrays;

public class TopTradersActivity extends GoogleSignInActivity {
  private ViewDataBinding binding;
  private LeaderboardsClient leaderboards;
  
  private TopTradersListener tabListener = new TopTradersListener() {
    // Looks the pager up in the layout each time and changes the page only when it differs from
    // the current one.
    private void selectTab(int position) {
      ViewPager pager = binding.getRoot().findViewById(R.id.top_traders_content_view_pager);
      if (pager != null && pager.getCurrentItem() != position)
        pager.setCurrentItem(position);
    }
    
    @Override
    public void onShareClick() {
      shareApp();
    }
    
    @Override
    public void onSelectFirstTab() {
      selectTab(0);
    }
    
    @Override
    public void onShareAction() {
      shareApp();
    }
    
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      Intent intent = new Intent("forex.base.activities.TIME_SPAN_CHANGED");
      // The extra uses the action string as its key and reverses the spinner order: position 0
      // sends 2, position 1 sends 1, and position 2 sends 0.
      intent.putExtra("forex.base.activities.TIME_SPAN_CHANGED", 2 - position);
      LocalBroadcastManager.getInstance(TopTradersActivity.this).sendBroadcast(intent);
    }
    
    @Override
    public void onSelectSecondTab() {
      selectTab(1);
    }
    
    @Override
    public void onTraderClick(LeaderboardScore trader, boolean current) {
      showTraderDialog(trader, current);
    }
  };
  AnalyticsHelper analyticsHelper;
  /**
   * Keeps the friendsSelected binding flag in step with the pager: it is true on any page other
   * than the first.
   */
  private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int i, float v, int i1) {
      // no op
    }
    
    @Override
    public void onPageSelected(int position) {
      binding.setVariable(BR.friendsSelected, position != 0);
    }
    
    @Override
    public void onPageScrollStateChanged(int state) {
      // no op
    }
  };
  
  /**
   * Colors the status bar only when the app runs under the forex.crypto package. The
   * system-bar-background flag is needed for setStatusBarColor to take effect.
   */
  private void applyStatusBarStyle() {
    if ("forex.crypto".equals(getApplicationContext().getPackageName())) {
      Window window = getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setStatusBarColor(ContextCompat.getColor(this,
          R.color.achievements_status_bar_color));
    }
  }
  
  /**
   * Fills the spinner from the topTradersTimeSpans string array. The spinner is looked up by id,
   * so a layout without it is simply skipped.
   */
  private void setupTimeSpanSpinner() {
    ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, R.layout.time_span_spinner_item,
        android.R.id.text1);
    adapter.setDropDownViewResource(R.layout.time_span_spinner_dropdown_item);
    adapter.addAll(Arrays.asList(getResources().getStringArray(R.array.topTradersTimeSpans)));
    Spinner spinner = binding.getRoot().findViewById(R.id.top_traders_time_span);
    if (spinner != null) spinner.setAdapter(adapter);
  }
  
  private void setupPager() {
    LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(getSupportFragmentManager(),
        leaderboards, tabListener);
    ViewPager pager = binding.getRoot().findViewById(R.id.top_traders_content_view_pager);
    if (pager != null) {
      // An offscreen limit of 2 keeps the neighbouring leaderboard pages alive while the user
      // switches tabs.
      pager.setOffscreenPageLimit(2);
      pager.setAdapter(adapter);
      pager.addOnPageChangeListener(pageListener);
    }
  }
  
  private void injectMembers() {
    ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
    if (injector != null) injector.inject(this);
  }
  
  private void trackShare() {
    // The helper stays null when injection found no component, and in that case the share is not
    // logged.
    if (analyticsHelper != null) {
      analyticsHelper.logEventWithCustomizer("TOP_TRADERS_SHARE", null);
    }
  }
  
  private void shareApp() {
    launchShareIntent();
    trackShare();
  }
  
  /**
   * With an account, the client is created now. Otherwise sign-in starts, and onSignInSuccess
   * creates the client later.
   */
  private void initLeaderboard() {
    GoogleSignInAccount account = getSignedInAccount();
    if (account != null) loadLeaderboardsClient(account);
    else startSignIn();
  }
  
  private void launchShareIntent() {
    Intent intent = new Intent();
    Config config = ConfigLoader.getConfig(this);
    // The built-in default URL is replaced by config.app_share_link when that value is non-empty.
    String url = "http://share-link.example/";
    if (config != null && !TextUtils.isEmpty(config.app_share_link))
      url = config.app_share_link;
    // The shared text is the app name, a dash and the share text, followed by the URL on the next
    // line.
    String shareText = getString(R.string.app_name) + " - "
        + getString(R.string.share_app_text);
    intent.setAction(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
    intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + url);
    startActivity(intent);
  }
  
  @Override
  protected void onSignInCancelled() {
    binding.setVariable(BR.emptyVisible, true);
  }
  
  @Override
  protected void onSignInFailed() {
    binding.setVariable(BR.emptyVisible, true);
  }
  
  /**
   * Uses the toolbar from the bound layout, so binding must be assigned before this runs.
   */
  void initToolbar() {
    setSupportActionBar(binding.getRoot().findViewById(R.id.toolbar));
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    screenName = "TopTraders";
    super.onCreate(savedInstanceState);
    injectMembers();
    // The binding must exist before the toolbar, spinner and leaderboard setup below, because each
    // of them finds views or sets variables on it.
    binding = DataBindingUtil.setContentView(this, R.layout.top_traders_activity);
    binding.setVariable(BR.topTradersData, tabListener);
    binding.setVariable(BR.friendsSelected, false);
    initToolbar();
    setupTimeSpanSpinner();
    initLeaderboard();
    applyStatusBarStyle();
  }
  
  /**
   * Shared by the direct path in initLeaderboard and the sign-in success callback; a null client
   * leaves the pager unbuilt and shows the empty state.
   */
  private void loadLeaderboardsClient(final GoogleSignInAccount account) {
    leaderboards = GameApplication.getLeaderboardsClient(this, account);
    if (leaderboards != null) setupPager();
    else binding.setVariable(BR.emptyVisible, true);
  }
  
  @Override
  protected void onSignInSuccess(GoogleSignInAccount account) {
    loadLeaderboardsClient(account);
  }
  
  /**
   * Opens a full-screen dialog with a transparent background for one trader; current is passed
   * through to the entry view model.
   */
  private void showTraderDialog(LeaderboardScore trader, boolean current) {
    Dialog dialog = new Dialog(this,
        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
        R.layout.dialog_top_trader, null, false);
    
    dataBinding.setVariable(BR.leaderboardState,
        new LeaderboardEntryViewModel(dialog, trader, tabListener, current));
    dataBinding.setVariable(BR.trader, user);
    // Selected is true only for a non-null trader whose rank is not -1.
    dataBinding.setVariable(BR.selected, trader != null && trader.getRank() != -1L);
    dialog.setContentView(dataBinding.getRoot());
    if (dialog.getWindow() != null)
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // A failure while showing the dialog is printed rather than thrown.
    try {
      dialog.show();
    } catch (Exception exc) {
      exc.printStackTrace();
    }
  }
  
  /**
   * Callbacks shared by the layout, the pager adapter and the trader dialog's view model.
   */
  public interface TopTradersListener {
    void onSelectSecondTab();
  
    void onTraderClick(LeaderboardScore trader, boolean current);
  
    void onShareClick();
  
    void onSelectFirstTab();
  
    void onShareAction();
  
    void onItemSelected(AdapterView<?> parent, View view, int position, long id);
  }
}
