/*
 * Runs the daily-bonus flow as a long-lived service that listens for four local broadcast actions,
 * registered in onCreate and unregistered in onDestroy. A check request waits two seconds, then
 * checkDailyBonus compares today with the stored last entry date, advances or resets the streak in
 * shared preferences and picks the matching configured award. Depending on the behavior flags, it
 * either shows a full-screen dialog with a horizontally scrolled day list on the main thread or
 * lets DailyBonusDialogController broadcast the result. The other actions reschedule the
 * notification, log a claimed day to analytics or show a confirmation dialog for a received
 * amount.
 */
package forex.base.service;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.GameApplication;
import app.di.HostComponent;
import app.di.adapters.DailyBonusAdapter;
import app.bonus.BonusAnalyzer;
import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.DailyBonusDialogController;

import app.settings.DailyBonusBehavior;
import app.res.DimenRes;
import app.res.LayoutIds;
import app.ui.binding.RecyclerListBinding;

import com.cyvovia.game.models.AwardBase;
import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.settings.Config;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.LaunchStateHelper;
import forex.base.notification.DailyBonusScheduler;
import forex.base.util.AsyncTaskEx;
import forex.base.util.DateFormats;
import forex.purple.databinding.DailyBonusDialogBinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class DailyBonusService extends Service {
    private DailyBonusScheduler notifier;
    private HostComponent app;
    private SharedPreferences prefs;
    private Handler handler;
    /**
     * showBonusDialog sets this, and the inline flow reads it right afterwards in the same
     * main-thread runnable.
     */
    private Dialog dialog;
    private Config config;
    private AppDatabase dataLoader;
    private AnalyticsHelper analyticsHelper;
    /**
     * This is the binding of the current bonus dialog; computeScrollX reads its recycler, so
     * showBonusDialog must have set it first.
     */
    private RecyclerListBinding dialogBinding;

    /**
     * LocalBroadcastManager delivers to this receiver on the main thread; an action that matches
     * no case does nothing.
     */
    private BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "ACTION_SCHEDULE_DAILY_BONUS_CHECK":
                        scheduleBonusCheck();
                        break;

                    case "ACTION_SCHEDULE_DAILY_BONUS_NOTIFICATION":
                        notifier.updateDailyBonusJob(DailyBonusService.this);
                        break;

                    case "ACTION_SHOW_DAILY_BONUS_RECEIVED_DIALOG":
                        // A missing amount extra shows 0.0.
                        showBonusReceivedDialog(intent.getDoubleExtra("DATA_DAILY_BONUS_VALUE", 0.0));
                        break;

                    case "LOG_DAILY_BONUS":
                        // The day defaults to -1 when the extra is absent, so only a positive day
                        // is logged, while evaluateFlow runs in every case.
                        int level = intent.getIntExtra("DATA_LOG_DAILY_BONUS_DAY", -1);
                        if (level > 0) {
                            logDailyBonusDay(level);
                        }
                        new BonusAnalyzer(DailyBonusService.this).evaluateFlow();
                        break;
                }
            }
        }
    };

    /**
     * Logs the claim event for a streak day; for example, level 3 logs DB_SCROLL_GET_3 plus any
     * launch-state variants that logBonusEvent adds.
     */
    private void logDailyBonusDay(int level) {
        Bundle params = new Bundle();
        params.putString("DAY", String.valueOf(level));
        logBonusEvent("DB_SCROLL_GET_", level);
    }

    /**
     * Builds the helper lazily from whichever of the application context or getApplication() is a
     * GameApplication; if neither is, it stays null and is retried on the next call, which is why
     * callers check for null.
     */
    private AnalyticsHelper getAnalytics() {
        if (analyticsHelper == null) {
            GameApplication application = null;
            if (getApplicationContext() instanceof GameApplication) {
                application = (GameApplication) getApplicationContext();
            } else if (getApplication() instanceof GameApplication) {
                application = (GameApplication) getApplication();
            }
            if (application != null) {
                analyticsHelper = new AnalyticsHelper(application, getApplicationContext());
            }
        }
        return analyticsHelper;
    }

    /**
     * Caches the application as a HostComponent; the result is null when it is not one, and the
     * dialog listeners check for that before using it.
     */
    private HostComponent getApp() {
        if (app == null) {
            if (getApplication() instanceof HostComponent) {
                try {
                    app = ((HostComponent) getApplication());
                } catch (Exception ignored) {
                }
            }
        }
        return app;
    }

    private void registerReceivers() {
        // The actions listed here must match the cases in actionReceiver; an action left out never
        // reaches it.
        IntentFilter intentFilter = new IntentFilter("ACTION_SCHEDULE_DAILY_BONUS_CHECK");
        intentFilter.addAction("LOG_DAILY_BONUS");
        intentFilter.addAction("ACTION_SCHEDULE_DAILY_BONUS_NOTIFICATION");
        intentFilter.addAction("ACTION_SHOW_DAILY_BONUS_RECEIVED_DIALOG");
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, intentFilter);
    }

    /**
     * Waits 2000 ms on the main handler, then hands checkDailyBonus to AsyncTaskEx.launch; the
     * inline branch posts back to the handler for its UI work.
     */
    private void scheduleBonusCheck() {
        handler.postDelayed(() -> {
            AsyncTaskEx.launch(v -> checkDailyBonus());
        }, 2000);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        dataLoader = new AppDatabase(getApplicationContext());
        config = ConfigLoader.getConfig(getApplicationContext());
        notifier = new DailyBonusScheduler(prefs);
        handler = new Handler(Looper.getMainLooper());
        // Every field the receiver uses is set before registration, since a broadcast can arrive
        // as soon as the receiver is registered.
        registerReceivers();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
        super.onDestroy();
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed, which keeps the
     * receiver registered; the start intent itself is not read.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Goes ahead only when the behavior is enabled, at least one bonus is configured and the
     * database has a trade; a day already counted does nothing, because the stored date equals
     * today.
     */
    private void checkDailyBonus() {
        List<AwardBase> bonuses = config.daily_bonuses;
        DailyBonusBehavior behavior = config.behaviors.getFlags();
        if (behavior.isEnabled()) {
            if (bonuses != null && bonuses.size() > 0) {
                if (hasAwards()) {
                    // These defaults make a first run look like a long gap, so it starts at day 1.
                    String lastDate = prefs.getString("PREFERENCES_LAST_ENTER_DATE", "2000.01.01");
                    int count = prefs.getInt("PREFERENCES_ENTER_COUNT", 0);
                    DateFormat format = DateFormats.dateFormat;

                    int day = 1;
                    try {
                        // Formatting and reparsing now reduces it to what the date format keeps,
                        // so it compares with the stored date on the same terms.
                        Date today = format.parse(format.format(new Date()));
                        long todayTime = today.getTime();
                        long lastTime = format.parse(lastDate).getTime();
                        if (todayTime != lastTime) {
                            // Consecutive days raise the streak, capped at day 5
                            if (Math.round((todayTime - lastTime) / (double) AlarmManager.INTERVAL_DAY) == 1) {
                                // The gap is rounded to whole days, so a 23- or 25-hour day across
                                // a clock change still counts as one. Example: a stored count of 3
                                // with a last date of yesterday gives count 4 and day 4; a stored
                                // count of 5 gives 6, capped to day 5; a two-day gap skips this
                                // and leaves day 1.
                                int val = ++count;
                                day = val > 5 ? 5 : val;
                            }
                            // The streak is saved before the award is looked up, with count set to
                            // day, so a reset stores 1.
                            prefs.edit().putString("PREFERENCES_LAST_ENTER_DATE", format.format(new Date()))
                                    .putInt("PREFERENCES_ENTER_COUNT", (count = day)).apply();

                            // Index day - 1 needs at least that many configured bonuses; a shorter
                            // list makes get throw, and the catch below swallows that after the
                            // new date and count are already stored.
                            AwardBase bonus = bonuses.get(count - 1);
                            DailyBonusDialogController controller = new DailyBonusDialogController(this, bonus, day);

                            if (behavior.isShowInline()) {
                                // A copy is needed because day is reassigned above and a lambda
                                // may only capture an effectively final local.
                                int bonusDay = day;
                                // showBonusDialog must run first in this runnable, since it sets
                                // the dialog and dialogBinding fields that the following lines
                                // read.
                                handler.post(() -> {
                                    showBonusDialog(bonusDay, controller);
                                    controller.setDialog(dialog);
                                    // With ads enabled, the dialog is built and handed to the
                                    // controller but not shown here.
                                    if (!GameApplication.isAdsEnabled) {
                                        dialog.show();
                                    }
                                    // Posting on the recycler defers the scroll to a later
                                    // main-thread pass so computeScrollX can read measured
                                    // children; with none, it scrolls by 0.
                                    dialogBinding.recyclerView.post(() -> {
                                        dialogBinding.recyclerView.scrollBy(computeScrollX(bonusDay), 0);
                                    });
                                });
                            } else {
                                controller.sendBonusBroadcasts();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * The check goes on only once the local database counts at least one trade.
     */
    private boolean hasAwards() {
        return dataLoader.countAllTrades() > 0;
    }

    /**
     * Lays the bonus days out in a horizontal row; the adapter gets the current day and the bonus
     * list read again from ConfigLoader.
     */
    private void setupDayList(RecyclerView recycler, int day) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);

        DailyBonusAdapter adapter = new DailyBonusAdapter(this, day, ConfigLoader.getConfig(this).daily_bonuses);
        recycler.setAdapter(adapter);
    }

    /**
     * Logs eventPrefix plus the day, for example DB_SHOW_SCROLL_2. It adds a PUSH variant when the
     * launch code matches the push reminder and an FT variant for a root launch; nothing is logged
     * without an analytics helper.
     */
    private void logBonusEvent(String eventPrefix, int level) {
        if (getAnalytics() != null) {
            getAnalytics().logEventWithCustomizer(eventPrefix + level, null);
            if (!TextUtils.isEmpty(LaunchStateHelper.getLaunchState().code)) {
                if (LaunchStateHelper.getLaunchState().matchesCode("DB_PUSH_REMINDER_LAUNCH")) {
                    getAnalytics().logEventWithCustomizer(eventPrefix + "PUSH", null);
                }
                if (LaunchStateHelper.getLaunchState().isRoot()) {
                    getAnalytics().logEventWithCustomizer(eventPrefix + "FT", null);
                }
            }
        }
    }

    /**
     * Centers the current day's item: its left edge plus half its width, minus half the recycler
     * width and the horizontal margin, using the first child's width for every item. Example: day
     * 3, 200 px items, a 600 px recycler and a 16 px margin give 400 + 100 - 300 - 16 = 184.
     */
    private int computeScrollX(int currentDay) {
        int scrollTo = 0;
        int childCount = dialogBinding.recyclerView.getChildCount();
        if (childCount > 0) {
            int recycleWeight = dialogBinding.recyclerView.getMeasuredWidth();
            int viewWidth = dialogBinding.recyclerView.getChildAt(0).getMeasuredWidth();

            scrollTo = ((currentDay - 1) * viewWidth) + (viewWidth / 2) - recycleWeight / 2 - getResources().getDimensionPixelSize(DimenRes.activity_horizontal_margin);
        }
        return scrollTo;
    }

    /**
     * Builds the full-screen, non-cancelable dialog on the current activity but does not show it.
     * The show and dismiss listeners push and pop the DailyBonus analytics screen, and the show
     * event is logged at build time whether or not the dialog is shown later.
     */
    private void showBonusDialog(int day, DailyBonusDialogController controller) {
        dialog = new Dialog(GameApplication.getCurrentActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setCancelable(false);
        dialogBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(GameApplication.getCurrentActivity()),
                LayoutIds.dialog_daily_bonus, null, false);
        dialogBinding.setViewModel(controller);
        setupDayList(dialogBinding.recyclerView, day);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setOnDismissListener((v) -> {
            if (getAnalytics() != null && getApp() != null) {
                getAnalytics().popScreen(getApp().getActivity());
            }
        });
        dialog.setOnShowListener((v) -> {
            if (getAnalytics() != null && getApp() != null) {
                getAnalytics().pushScreen(getApp().getActivity(), "DailyBonus");
                getAnalytics().trackActivityScreen(getApp().getActivity());
            }
        });
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        logBonusEvent("DB_SHOW_SCROLL_", day);
    }

    /**
     * Confirms the bonus that was just taken, in a dialog shaped as the bonus dialog; its button closes it.
     */
    private void showBonusReceivedDialog(double amount) {
        Dialog received = new Dialog(GameApplication.getCurrentActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        received.setCancelable(false);
        DailyBonusDialogBinding binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(GameApplication.getCurrentActivity()),
                LayoutIds.dialog_daily_bonus_received, null, false);
        binding.setText(new MoneyAward(amount).getDisplayText());
        binding.setBonus(view -> received.dismiss());
        received.setContentView(binding.getRoot());
        if (received.getWindow() != null) {
            received.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        received.show();
    }

    public interface ViewListener {
        void onClick(View view);
    }
}
