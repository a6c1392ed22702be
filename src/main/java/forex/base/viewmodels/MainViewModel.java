/*
 * Drives the main ViewPager of trading-pair slots. attachPager builds an InstrumentPagerAdapter
 * from config.default_pairs, restores the last shown slot from SharedPreferences and wires the
 * page, chart-list and local-broadcast listeners. A page selection saves the slot, switches which
 * fragment has an options menu, broadcasts the selection and may vibrate. Incoming broadcasts jump
 * to a pair, switch sections, or rebuild the slots and swipe lock. Saved and broadcast slot
 * numbers are in left-to-right order, and pager positions are mirrored against the page count when
 * the default locale is RTL.
 */
package forex.base.viewmodels;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.adapters.InstrumentPagerAdapter;
import app.database.AppDatabase;
import app.remoteconfig.ConfigLoader;

import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;
import com.cyvovia.game.settings.LevelSettings;

import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeviceUtils;
import forex.base.util.VibrationHelper;
import forex.base.view.ExpandedViewPager;

import java.util.List;

import app.res.BR;

public class MainViewModel extends AndroidViewModel {
    private Context context;
    /**
     * Package-visible fields set by the component's inject call from the constructor; if no
     * component is available, they stay null.
     */
    AppDatabase repository;
    SharedPreferences preferences;
    Workspace account;
    AnalyticsHelper analytics;
    Config config;
    VibrationHelper alerts;
    /**
     * pager and pagerAdapter are assigned only in attachPager, which is also the only place the
     * listeners below are registered.
     */
    private FragmentManager fragmentManager;
    private InstrumentPagerAdapter pagerAdapter;
    private ExpandedViewPager pager;
    /**
     * Only a whole-list change (onChanged) rebuilds the slots; item changes and range inserts,
     * moves and removals are ignored.
     */
    private ObservableList.OnListChangedCallback collectionListener = new ObservableList.OnListChangedCallback<ObservableList<ChartModel>>() {
        @Override
        public void onChanged(ObservableList<ChartModel> sender) {
            MainViewModel.this.refreshSlots();
        }

        @Override
        public void onItemRangeChanged(ObservableList<ChartModel> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeInserted(ObservableList<ChartModel> sender, int positionStart, int itemCount) {
        }

        @Override
        public void onItemRangeMoved(ObservableList<ChartModel> sender, int fromPosition, int toPosition, int itemCount) {
        }

        @Override
        public void onItemRangeRemoved(ObservableList<ChartModel> sender, int positionStart, int itemCount) {
        }
    };
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int i) {
            // Converts the raw pager position to a left-to-right slot number. Example: RTL with 5
            // pages, position 0 gives 5 - 0 - 1 = 4.
            int selectedItem;
            // RTL layouts show the slots in reverse order
            if (DeviceUtils.isDefaultLocaleRtl()) {
                selectedItem = pagerAdapter.getCount() - i - 1;
            } else {
                selectedItem = i;
            }
            MainViewModel.this.saveLastShownSlot(selectedItem);
            // Takes the raw position, because updateOptionsMenu indexes the adapter's fragments
            // directly.
            MainViewModel.this.updateOptionsMenu(i);
            MainViewModel.this.broadcastButtonSelection(selectedItem);
            if (alerts.isVibrationEnabled()) {
                alerts.vibrateDevice();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }
    };
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                // Each known action is first mapped to an index, and the second switch acts on
                // that index; an unknown action keeps -1 and matches no case.
                byte actionIndex = -1;
                switch(action) {
                    case "ACTION_LEVEL_UP":
                        actionIndex = 3;
                        break;
                    case "SHOW_INSTRUMENT":
                        actionIndex = 0;
                        break;
                    case "ACTION_SET_SECTION_SELECTION":
                        actionIndex = 1;
                        break;
                    case "CONFIG_UPDATED":
                        actionIndex = 2;
                        break;
                }

                switch(actionIndex) {
                    case 0:
                        // Looks up the pair by title in default_pairs; its page is the list index,
                        // plus one when the partner landing page is shown, mirrored in RTL.
                        // Example: index 2, landing shown, RTL with 6 pages gives 2 + 1 = 3, then
                        // 6 - 3 - 1 = 2. A missing or null title matches nothing and leaves the
                        // pager unchanged.
                        String pair = intent.getStringExtra("INSTRUMENT_DATA");
                        List<TradingPair> pairs = MainViewModel.this.config.default_pairs;

                        for(int i = 0; i < pairs.size(); ++i) {
                            if (pairs.get(i).getTitle().equals(pair)) {
                                int selectedPosition = i + (MainViewModel.this.config.is_show_partner_landing ? 1 : 0);
                                if (DeviceUtils.isDefaultLocaleRtl()) {
                                    selectedPosition = pagerAdapter.getCount() - selectedPosition - 1;
                                }
                                // Jumps without animation and returns at the first matching title.
                                MainViewModel.this.pager.setCurrentItem(selectedPosition, false);
                                if (MainViewModel.this.context instanceof Activity) {
                                    analytics.setScreen((Activity) MainViewModel.this.context, "Slot_" + pair);
                                }
                                return;
                            }
                        }
                        break;
                    case 1:
                        // The extra defaults to section 0; section is a left-to-right index into
                        // the charts, and realSelection is its pager position.
                        int section = intent.getIntExtra("DATA_SECTION_SELECTION", 0);
                        int realSelection = DeviceUtils.isDefaultLocaleRtl() ? pagerAdapter.getCount() - section - 1 : section;
                        int oldSection;
                        if (DeviceUtils.isDefaultLocaleRtl()) {
                            // The pagerAdapter.getCount() * 0 term is zero, so this is the same
                            // mirror as above, applied to the current page.
                            oldSection = pagerAdapter.getCount() * 0 + pagerAdapter.getCount() - pager.getCurrentItem() - 1;
                        } else {
                            oldSection = pager.getCurrentItem();
                        }

                        // Detaches slotCallback from the chart being left, but only when the old
                        // index falls within the chart list.
                        if (account.getCharts().size() > oldSection) {
                            account.getCharts().get(oldSection).removeOnPropertyChangedCallback(MainViewModel.this.slotCallback);
                        }

                        // Page selection is animated here, unlike the SHOW_INSTRUMENT jump.
                        MainViewModel.this.pager.setCurrentItem(realSelection, true);
                        if (account.getCharts().size() > section) {
                            // The chart is looked up by the unmirrored section, because the charts
                            // list is kept in left-to-right order.
                            account.getCharts().get(section).addOnPropertyChangedCallback(MainViewModel.this.slotCallback);
                            if (MainViewModel.this.context instanceof Activity) {
                                MainViewModel.this.analytics.setScreen((Activity) MainViewModel.this.context, "Slot_" + MainViewModel.this.account.getCharts().get(section).getPair().getTitle());
                            }
                        }
                        break;
                    case 2:
                        // A config update rebuilds the adapter items from the new default pairs
                        // and then re-checks the level gate for swiping.
                        MainViewModel.this.refreshSlots();
                        MainViewModel.this.updateSwipe();
                        break;
                    case 3:
                        // A level-up can only change the swipe gate, so the slots are left as they
                        // are.
                        MainViewModel.this.updateSwipe();
                        break;
                }

            }
        }
    };
    /**
     * Reports a new analytics screen when a chart's selectedPair property changes; other
     * properties are ignored, and so is every change when context is not an Activity.
     */
    private Observable.OnPropertyChangedCallback slotCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            if (fieldId == BR.selectedPair && MainViewModel.this.context instanceof Activity && sender instanceof ChartModel) {
                MainViewModel.this.analytics.setScreen((Activity) MainViewModel.this.context, "Slot_" + ((ChartModel) sender).getPair().getTitle());
            }

        }
    };

    /**
     * Injection runs last, so listener fields already exist while the injected fields are still
     * unset; nothing is registered until attachPager.
     */
    public MainViewModel(Application application, Context context, FragmentManager fragmentManager) {
        super(application);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.injectMembers(application);
    }

    /**
     * All four actions share one receiver, which is registered on the LocalBroadcastManager and so
     * only gets broadcasts sent through it.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter("SHOW_INSTRUMENT");
        filter.addAction("ACTION_SET_SECTION_SELECTION");
        filter.addAction("CONFIG_UPDATED");
        filter.addAction("ACTION_LEVEL_UP");
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.receiver, filter);
    }

    /**
     * Swiping is allowed only once the player's level reaches both the visible level and the
     * enable level of the panel pairs settings. Example: visible 3, enable 5, level 4 gives false.
     */
    private void updateSwipe() {
        LevelSettings levelSettings = ConfigLoader.getConfig(context).behaviors.getSections().getPanel().getPairs();
        boolean isOpen = account.getProgress().getLevel() >= levelSettings.getVisibleLevel() && account.getProgress().getLevel() >= levelSettings.getEnableLevel();
        pager.setSwipeEnabled(isOpen);
    }

    private void refreshSlots() {
        if (pagerAdapter != null) {
            pagerAdapter.updateItems(config.is_show_partner_landing, config.default_pairs);
            List<TradingPair> pairs = config.default_pairs;
            // Because && binds tighter than ||, the event is logged when pairs is null, or when it
            // is empty while analytics is set.
            if (pairs == null || pairs.isEmpty() && analytics != null) {
                analytics.logEvent("DEFAULT_PAIRS_IS_EMPTY");
            }
        }

        // Resets the pager to the restored start slot after each rebuild, so the page the user was
        // on is not kept.
        pager.setCurrentItem(this.getStartIndex());
        if (account.getCharts().size() > 0) {
            account.getCharts().get(0).addOnPropertyChangedCallback(this.slotCallback);
        }
    }

    /**
     * Turns the saved left-to-right slot into a pager position: it reads LAST_SHOWED_SLOT, mirrors
     * the value in RTL, and in LTR only adds one for the partner landing page. Example: LTR with
     * landing shown and saved slot 2 gives page 3.
     */
    private int getStartIndex() {
        // The RTL default of 2 is read as a stored slot and mirrored below.
        byte defItem = 0;
        if (DeviceUtils.isDefaultLocaleRtl()) {
            defItem = 2;
        }
        int lastIndex = this.preferences.getInt("LAST_SHOWED_SLOT", defItem);
        // the saved slot is stored in left-to-right order
        if (DeviceUtils.isDefaultLocaleRtl()) {
            // Mirrors across the page count; with 5 pages a saved 0 becomes 4.
            lastIndex = pagerAdapter.getCount() - lastIndex - 1;
        }
        return this.config.is_show_partner_landing ? lastIndex + (DeviceUtils.isDefaultLocaleRtl() ? 0 : 1) : lastIndex;
    }

    /**
     * Undoes the broadcast-receiver and chart-list registrations made in attachPager; onCleared
     * calls it.
     */
    public void unregisterReceiver() {
        LocalBroadcastManager.getInstance(this.getApplication()).unregisterReceiver(this.receiver);
        this.account.getCharts().removeOnListChangedCallback(this.collectionListener);
    }

    /**
     * Maps the current page back to a chart index, mirrored in RTL, and returns null when that
     * index is past the chart list. Example: RTL with 4 pages and the pager at 0 gives index 3.
     */
    public ChartModel getCurrentSlot() {
        int index;
        if (DeviceUtils.isDefaultLocaleRtl()) {
            index = pagerAdapter.getCount() - pager.getCurrentItem() - 1;
        } else {
            index = pager.getCurrentItem();
        }
        return account.getCharts().size() > index ? this.account.getCharts().get(index) : null;
    }

    private void injectMembers(Context context) {
        // The Application from the constructor is passed here; when the holder returns no
        // injector, injection is skipped.
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) {
            injector.inject(this);
        }

    }

    private void saveLastShownSlot(int position) {
        // Removes the landing offset that getStartIndex adds back, so restore and save agree.
        int pos = config.is_show_partner_landing ? position - (DeviceUtils.isDefaultLocaleRtl() ? 0 : 1) : position;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the next getStartIndex sees the new value.
        preferences.edit().putInt("LAST_SHOWED_SLOT", pos).apply();
    }

    /**
     * Sends the left-to-right slot number; the receiver here does not listen for
     * ACTION_SET_BUTTON_SELECTION, so the broadcast does not loop back.
     */
    private void broadcastButtonSelection(int selectedSlotNumber) {
        Intent intent = new Intent("ACTION_SET_BUTTON_SELECTION");
        intent.putExtra("DATA_BUTTON_SELECTION", selectedSlotNumber);
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

    /**
     * Call only after injection has set config, account and preferences; the order of steps below
     * matters.
     */
    public void attachPager(ExpandedViewPager pager) {
        this.pager = pager;
        this.pagerAdapter = new InstrumentPagerAdapter(this.context, this.fragmentManager, config.is_show_partner_landing, config.default_pairs);
        List<TradingPair> pairs = config.default_pairs;
        if (pairs == null || pairs.isEmpty() && analytics != null) {
            analytics.logEvent("DEFAULT_PAIRS_IS_EMPTY");
        }
        // Keeps up to four pages on each side of the current one alive.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(this.pagerAdapter);
        // Must come after setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter.
        pager.setCurrentItem(this.getStartIndex());
        // Added after the start position is set, so restoring the start slot does not save it
        // again, broadcast it or vibrate.
        pager.addOnPageChangeListener(this.pageListener);
        this.updateSwipe();
        this.account.getCharts().addOnListChangedCallback(this.collectionListener);
        if (this.account.getCharts().size() > 0) {
            this.account.getCharts().get(0).addOnPropertyChangedCallback(this.slotCallback);
        }
        // Registered last, once the pager, adapter and chart callbacks that its handlers use are
        // in place.
        registerReceiver();
    }

    @Override
    protected void onCleared() {
        this.unregisterReceiver();
    }

    /**
     * Turns the options menu on for the fragment at the given raw pager position and off for every
     * other adapter item.
     */
    private void updateOptionsMenu(int position) {
        for(int i = 0; i < this.pagerAdapter.getCount(); ++i) {
            Fragment fragment = this.pagerAdapter.getItem(i);
            fragment.setHasOptionsMenu(i == position);
        }

    }
}
