/*
 * Shows the player's profile screen: trading statistics read from the local database, a horizontal
 * list of per-instrument stats, a social bar, and the signed-in player's leaderboard rank and
 * score. onCreate injects dependencies, binds the layout and orders its sections from the remote
 * config. onResume rebinds the statistics and social settings each time the screen returns, and
 * reloads the leaderboard score when the player is signed in. Sign-in results from the
 * GoogleSignInActivity superclass arrive through the onSignIn callbacks, which either load the
 * score or flag an error in the binding. Button presses come through the ProfileClickListener
 * bound to the layout, which opens links, other screens or the sign-in flow.
 */
package forex.base.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.cyvovia.game.models.InstrumentStats;
import com.cyvovia.game.models.TrackingLinks;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.GameApplication;
import app.core.adapters.InstrumentStatsAdapter;
import app.remoteconfig.ConfigLoader;
import forex.base.logic.PartnerBroadcasts;
import app.database.AppDatabase;
import app.settings.SectionsConfig;
import app.settings.SocialSettings;
import common.ui.res.R;
import app.ui.binding.ProfileBinding;

import forex.base.listener.SocialLinkListener;
import forex.base.util.DeepLinkBuilder;

import java.util.LinkedList;
import java.util.List;

public class ProfileActivity extends GoogleSignInActivity {
  private ProfileBinding binding;
  /**
   * These fields are filled by performInjection from the app component; when no component is
   * returned they keep their default null values.
   */
  Workspace player;
  Config appConfig;
  DeepLinkBuilder linkHelper;
  SocialLinkListener eventTracker;
  AppDatabase stats;
  /**
   * Bound to the layout as its section handler in onCreate, so each method here runs from a view
   * event.
   */
  private ProfileClickListener clickListener = new ProfileClickListener() {
    @Override
    public void onShowInstrument(String instrument) {
      // Hands the chosen instrument to whichever screen has registered for the local
      // SHOW_INSTRUMENT broadcast, then closes the profile so that screen becomes visible.
      Intent intent = new Intent("SHOW_INSTRUMENT");
      intent.putExtra("INSTRUMENT_DATA", instrument);
      LocalBroadcastManager.getInstance(ProfileActivity.this).sendBroadcast(intent);
      finish();
    }

    @Override
    public void onBackClick(View view) {
      ProfileActivity.this.onBackPressed();
    }

    @Override
    public void onRealAccountClick(View view) {
      // Every tap opens the promotion link first and then logs the real-account analytics event.
      openPromotion();
      openRealAccount();
    }

    @Override
    public void onTopTradersClick(View view) {
      startActivity(new Intent(ProfileActivity.this, TopTradersActivity.class));
    }

    @Override
    public void onLoginClick(View view) {
      startLoginFlow();
    }

    @Override
    public void onPromotionClick(View view) {
      openPromotion();
    }

    @Override
    public void onImageClick(View view) {
      // Tapping the profile image behaves exactly like the login button.
      startLoginFlow();
    }
  };
  
  
  /**
   * Looks up the app's dependency component for this activity; injection is skipped when none is
   * returned.
   */
  private void performInjection() {
    ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(this);
    if (injector != null) injector.inject(this);
  }
  
  /**
   * Opens the play URL of the promotion tracker from the current remote config, tagged with the
   * profile real-account screen name by linkHelper; when no tracker is configured nothing is
   * opened.
   */
  private void openPromotion() {
    Config config = ConfigLoader.getConfig(this);
    TrackingLinks tracker = config.promotionTracker;
    if (tracker != null) {
      String promotionLink = tracker.playUrl;
      openUrl(linkHelper.buildLink(promotionLink, PartnerBroadcasts.ScreenNames.profileRealAccountScreen));
    }
  }
  
  private void openRealAccount() {
    analytics.logEventWithCustomizer("PROFILE_OPEN_REAL_ACCOUNT", null);
  }
  
  /**
   * When already signed in, the leaderboard score is refreshed directly; otherwise sign-in starts,
   * and its outcome comes back through onSignInSuccess, onSignInFailed or onSignInCancelled.
   */
  private void startLoginFlow() {
    if (isSignedIn()) loadLeaderboard(getSignedInAccount());
    else startSignIn();
  }
  
  private void showSocialSection() {
    binding.setEnabled(true);
  }
  
  /**
   * Binds the most frequently traded instrument together with its share of all finished trades and
   * its share of total profit, both as truncated percentages.
   */
  private void bindStatistics() {
    int tradesCount = stats.countFinishedTrades();
    double value = stats.getTotalProfit();
    InstrumentStats context = stats.getMostFrequentInstrument();
    if (context != null && context.getTradesCount() > 0) {
      binding.setLabel(context.getName());
      binding.setTotal(context.getProfit());
      // Example: 30 of 120 finished trades gives 30 * 100 / 120 = 25. A zero trade count is
      // replaced by 1 so the division stays defined.
      float x = context.getTradesCount() * 100f / (tradesCount == 0 ? 1 : tradesCount);
      binding.setRank((int) x);
      // Example: a profit of 50 out of a total of 200 gives 25. A total of 0.0 becomes 1, and the
      // cast truncates toward zero, so 24.9 shows as 24.
      double y = context.getProfit() * 100d / (value == 0.0 ? 1d : value);
      binding.setLevel((int) y);
    }
  }
  
  private void hideSocialSection() {
    binding.setVisible(true);
  }
  
  /**
   * The adapter receives the total finished-trade count alongside the per-instrument stats.
   */
  private void setupPairsList() {
    int count = stats.countFinishedTrades();
    LinearLayoutManager manager = new LinearLayoutManager(this,
        LinearLayoutManager.HORIZONTAL, false);
    binding.statsBinding.list.setLayoutManager(manager);
    List<InstrumentStats> values = stats.getInstrumentStats();
    binding.statsBinding.list.setAdapter(new InstrumentStatsAdapter(this, values, count));
    // The score is the number of instruments with stats, and the count is the number of pairs in
    // the config.
    binding.setScore(values.size());
    binding.setCount(appConfig.pairs.size());
  }
  
  /**
   * Records that the profile has been opened; the flag is written only the first time, and mode 0
   * keeps the preferences private to the app.
   */
  private void markProfileOpened() {
    SharedPreferences preferences = getSharedPreferences(
        "forex.base.SHARED_PREFERENCES", 0);
    if (!preferences.contains("forex.base.PREFERENCES_PROFILE_OPENED")) {
      preferences.edit().putBoolean("forex.base.PREFERENCES_PROFILE_OPENED", true).apply();
    }
  }
  
  /**
   * Binds the most profitable instrument with its total profit and its average profit per trade.
   * The trades-count check keeps the division away from zero; for example, a profit of 90 over 3
   * trades gives an average of 30.
   */
  private void bindPersonalStats() {
    InstrumentStats recent = stats.getMostProfitableInstrument();
    if (recent != null && recent.getTradesCount() > 0) {
      binding.setTitle(recent.getName());
      binding.setChange(recent.getProfit());
      binding.setAverage(recent.getProfit() / recent.getTradesCount());
    }
  }
  
  @Override
  protected void onSignInCancelled() {
    // A cancelled sign-in is shown the same way as a failed one: the error flag is turned on and
    // the selection flag is turned off.
    binding.setError(true);
    binding.setSelected(false);
  }
  
  @Override
  protected void onSignInFailed() {
    binding.setError(true);
    binding.setSelected(false);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Assigned before super.onCreate so the value is already in place when the superclass's
    // onCreate runs.
    screenName = "PlayerProfile";
    super.onCreate(savedInstanceState);
    // Injection must run before the bindings below, which read the injected player.
    performInjection();
    binding = DataBindingUtil.setContentView(this,
        R.layout.profile_activity);
    binding.setSection(clickListener);
    binding.setInstrument(player);
    binding.setFavorite(isSignedIn());
    // The section order is taken from the config only once, here; onResume only toggles what each
    // section shows.
    updateSectionVisibility(ConfigLoader.getConfig(this).profile_screen.sectors);
  }
  
  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume keeps the rank current after the player returns from other
    // screens.
    if (isSignedIn()) loadLeaderboard(getSignedInAccount());
    markProfileOpened();
    Config config = ConfigLoader.getConfig(this);
    // Pair statistics are read from the database only when the config lists the pairs section.
    if (config.profile_screen.sectors.contains("pairs")) {
      binding.setPremium(true);
      bindStatistics();
      bindPersonalStats();
      setupPairsList();
    }
    binding.setActive(config.profile_screen.sectors.contains("top_traders"));
    binding.setVerified(config.profile_screen.sectors.contains("statistic"));
    // The number of significant trades decides both which social bar receives the settings and
    // which visibility helper runs.
    int closed = stats.countSignificantTrades();
    eventTracker.setEvent("OPENED_SOCIAL_NETWORK");
    addSocialSection(config.profile_screen, closed);
    if (closed > 0) {
      showSocialSection();
    } else {
      hideSocialSection();
    }
  }
  
  /**
   * With trades on record the settings go to the footer social bar, otherwise to the upper one;
   * nothing is set when the config has no social section.
   */
  private void addSocialSection(SectionsConfig screen, int closed) {
    if (screen.sectors.contains("social")) {
      SocialSettings settings = new SocialSettings(true,
          screen.socialSettings.getMaxSize(), screen.socialSettings.getPublics());
      if (closed > 0) {
        binding.footerSocialBar.setSettings(settings, eventTracker);
      } else {
        binding.socialBar.setSettings(settings, eventTracker);
      }
    }
  }
  
  /**
   * Requests the signed-in player's own score on the best-traders leaderboard from the Play Games
   * leaderboards client; the result arrives asynchronously in the listener.
   */
  private void fetchPlayer(GoogleSignInAccount signedInAccount) {
    GameApplication
        .getLeaderboardsClient(this, signedInAccount)
        .loadCurrentPlayerLeaderboardScore(getString(R.string.leaderboard_best_traders), 2, 0)
        .addOnCompleteListener((OnCompleteListener<AnnotatedData<LeaderboardScore>>) task -> {
          if (task.isSuccessful()) {
            AnnotatedData<LeaderboardScore> data = task.getResult();
            // The callback can arrive after the activity is destroyed, so the binding is touched
            // only while the activity is still alive.
            if (data != null && !isDestroyed()) {
              LeaderboardScore score = data.get();
              if (score != null) {
                binding.setBalance(score.getRank());
                binding.setPrice(Double.valueOf(score.getRawScore()));
                binding.setSelected(false);
                try {
                  // A rank of -1 is logged as an unknown place, together with the raw score cast
                  // to int. Any exception raised while logging goes to Crashlytics instead of
                  // escaping the callback.
                  if (score.getRank() == -1L) {
                    analytics.logEventWithCustomizer("UNKNOWN_PLACE_TRADERS",
                        bundle -> bundle.putInt("score", (int) score.getRawScore()));
                  }
                } catch (Exception e) {
                  FirebaseCrashlytics.getInstance().recordException(e);
                }
              }
            }
          }
        });
  }
  
  private void loadLeaderboard(GoogleSignInAccount account) {
    fetchPlayer(account);
  }
  
  private void openUrl(String url) {
    // NEW_TASK starts the viewer in its own task. If no app can handle the URL, a toast reports
    // that no browser is installed instead of crashing.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setData(Uri.parse(url));
    try {
      startActivity(intent);
    } catch (android.content.ActivityNotFoundException ex) {
      Toast.makeText(this, getString(R.string.no_installed_browser),
          Toast.LENGTH_SHORT).show();
    }
  }
  
  /**
   * Builds the child order for the section container. Index 0 always leads, and each listed
   * section adds its index on its own turn, so listed sections follow the config order: pairs,
   * social, statistic, top_traders gives 0, 3, 4, 1, 2. A section absent from the config adds its
   * index on every pass; an empty list leaves only 0.
   */
  private void updateSectionVisibility(List<String> sections) {
    List<Integer> itemsOrder = new LinkedList<>();
    itemsOrder.add(0);
    for (String section : sections) {
      if (!sections.contains("statistic") || "statistic".equals(section))
        itemsOrder.add(1);
      if (!sections.contains("top_traders") || "top_traders".equals(section))
        itemsOrder.add(2);
      if (!sections.contains("pairs") || "pairs".equals(section))
        itemsOrder.add(3);
      if (!sections.contains("social") || "social".equals(section))
        itemsOrder.add(4);
    }
    binding.container.reorderChildren(itemsOrder);
  }
  
  @Override
  protected void onSignInSuccess(GoogleSignInAccount account) {
    // After a successful sign-in the score is loaded and the favorite flag, which onCreate set
    // from the sign-in state, is turned on.
    loadLeaderboard(account);
    binding.setFavorite(true);
  }
  
  /**
   * Click contract bound to the profile layout; the activity's own implementation is the
   * clickListener field.
   */
  public interface ProfileClickListener {
    void onPromotionClick(View view);
  
    void onShowInstrument(String instrument);
  
    void onBackClick(View view);
  
    void onRealAccountClick(View view);
  
    void onTopTradersClick(View view);
  
    void onLoginClick(View view);

    void onImageClick(View view);
  }
}
