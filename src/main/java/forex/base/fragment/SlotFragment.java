/*
 * Shows one chart slot, chosen by the SLOT_INDEX argument, using a ChartModel that SlotViewModel
 * provides through LiveData. bindSlot hands each model to the binding and adds a property
 * callback. When a model's interval or pair changes, the instrument info is sent to MainService
 * through the activity's messenger. The InstrumentCallbacks handlers toggle the chart type, step
 * or pick the interval, choose the instrument, or show a hint dialog. Order matters: onAttach
 * injects, onCreate builds the view model, onCreateView builds the binding and
 * InstrumentViewModel, onActivityCreated gives it the activity, and onDestroyView releases it.
 */
package forex.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.binding.ChartCallbacks;
import app.binding.ViewHolderFactory;
import app.remoteconfig.ConfigLoader;
import app.database.AppDatabase;
import forex.base.viewmodels.SlotViewModel;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.cyvovia.game.models.ChartInterval;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.Config;
import com.cyvovia.game.settings.LevelSettings;

import forex.base.dialogs.IntervalListDialogBuilder;
import forex.base.helper.AnalyticsHelper;
import forex.base.service.MainService;
import forex.base.view.InstrumentCallbacks;
import forex.base.view.InstrumentViewModel;

import app.res.BR;
import game.app.res.R;
import app.callbacks.MessengerProvider;

import java.util.ArrayList;
import java.util.Random;

import javax.inject.Inject;

public class SlotFragment extends Fragment implements InstrumentCallbacks {
    private ChartCallbacks binding;

    private SlotViewModel slotViewModel;

    /**
     * Cached on first lookup and cleared in onDestroyView, so a new lookup happens after the view
     * is recreated.
     */
    private @Nullable
    MessengerProvider activityListener = null;

    private InstrumentViewModel presenter = null;

    private @Nullable
    MessengerProvider getActivityListener() {
        // Only an activity that implements MessengerProvider is cached; otherwise every call
        // returns null.
        if (activityListener == null && getActivity() != null) {
            if (getActivity() instanceof MessengerProvider) {
                activityListener = (MessengerProvider) getActivity();
            }
        }
        return activityListener;
    }

    @Inject Workspace userProfile;

    @Inject ViewHolderFactory sessionStore;

    @Inject AppDatabase intervalProvider;

    @Inject AnalyticsHelper analytics;

    /**
     * One callback instance is added to every slot that bindSlot receives.
     */
    private Observable.OnPropertyChangedCallback dataChangedCallback = new Observable.OnPropertyChangedCallback() {

        private boolean isIntervalProperty(int propertyId) {
            // A change to either the interval or the pair triggers the same notification.
            return (propertyId == BR.interval || propertyId == BR.pair);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (isIntervalProperty(propertyId))
                notifyIntervalChanged();
        }
    };

    private void notifyIntervalChanged() {
        // The trace is stopped whether or not a message was sent.
        Trace myTrace = FirebasePerformance.startTrace("SlotFragment.onIntervalChanged()");

        // Sending needs the activity's messenger and a current slot; if either is missing, nothing
        // is sent.
        if (getActivityListener() != null && getActivityListener().getMessenger() != null
                && slotViewModel != null && slotViewModel.getSlot().getValue() != null) {
            MainService.sendInstrumentInfo(getActivityListener().getMessenger(), slotViewModel.getSlot().getValue());
        }
        myTrace.stop();
    }

    @Override
    public void onLoad() {
        if (slotViewModel.getSlot().getValue() != null) {
            ChartType chartType = slotViewModel.getSlot().getValue().getChartType();
            // Replaces the current chart type with the one toggleChartType returns for it.
            slotViewModel.chartTypeChanged(ChartModel.toggleChartType(chartType));
        }
    }

    @Override
    public void onShow() {
        // With no config, canShow stays false. Otherwise the user's level must reach both the
        // visible and the enable level; for example, level 4 with visible 3 and enable 5 does not
        // qualify.
        Config config = ConfigLoader.getConfig(getContext());
        boolean canShow = false;

        if (config != null) {
            LevelSettings xpSettings = config.behaviors.getSections().getPanel().getInterval();
            canShow = (userProfile.getProgress().getLevel() >= xpSettings.getVisibleLevel());
            canShow &= (userProfile.getProgress().getLevel() >= xpSettings.getEnableLevel());
        }

        if (canShow && slotViewModel.getSlot().getValue() != null) {
            ArrayList<ChartInterval> intervals = intervalProvider.getIntervals();
            ChartInterval nextInterval = slotViewModel.getSlot().getValue().getInterval();
            int intervalIndex = 0;

            // Requires the current interval to appear in the list, because the search has no bound
            // of its own.
            while (!nextInterval.equals(intervals.get(intervalIndex))) {
                intervalIndex++;
            }
            intervalIndex++;
            // Steps to the next interval and wraps at the end; for example, in [M1, M5, H1] the
            // interval after H1 is M1.
            nextInterval = intervals.get(intervalIndex >= intervals.size() ? 0 : intervalIndex);
            slotViewModel.intervalChanged(nextInterval);
        }
    }

    @Override
    public void onHide() {
        String[] hints = getResources().getStringArray(R.array.splash_screen_quotes);
        StringBuilder hintString = new StringBuilder(getText(R.string.holiday_hint_descrpton));
        hintString.append("\n").append(hints[new Random().nextInt(hints.length)]);

        if (getActivity() != null) {
            StockTimeDialogFragment stockTimeDialog = new StockTimeDialogFragment();

            // The dialog is only shown while an activity is attached, and the event is still
            // logged either way.
            stockTimeDialog.show(getActivity().getSupportFragmentManager(),
                    "openBigLossDialog");
        }
        if (analytics != null) {
            analytics.logEvent("SHOW_HINT");
        }
    }

    @Override
    public void onRefresh() {
        if (slotViewModel.getSlot().getValue() != null) {
            // The chooser opens on the current pair, and the pair the user picks is forwarded to
            // the view model.
            BaseDialogFragment chooseCurrencyDialog =
                    ChooseInstrumentFragment.newInstance(pair -> slotViewModel.pairChanged(pair),
                            slotViewModel.getSlot().getValue().getPair());

            if (getActivity() != null) {
                chooseCurrencyDialog.show(getActivity().getSupportFragmentManager(), "SCD");
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // presenter already exists here because onCreateView runs before onActivityCreated.
        presenter.setContext(getActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting on attach fills sessionStore and userProfile before onCreateView uses them.
        injectMembers(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this fragment, and its observers follow the fragment's
        // lifecycle rather than the view's.
        slotViewModel = new ViewModelProvider(this).get(SlotViewModel.class);
        slotViewModel.getSlot().observe(this, this::bindSlot);
        slotViewModel.getError().observe(this, s -> Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show());

        // Without SLOT_INDEX, the view model is never initialised by this fragment.
        if (getArguments() != null && getArguments().containsKey("SLOT_INDEX")) {
            slotViewModel.init(getArguments().getInt("SLOT_INDEX"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = sessionStore.createViewHolder(inflater, container);
        // set presenter
        presenter = new InstrumentViewModel(null, binding.getRootView(), getContext());
        // set data
        binding.setPriceUpdate(slotViewModel);
        // Lets LiveData bound in the layout update while the fragment is active.
        binding.setLifecycleOwner(this);
        // Removing before setting keeps this fragment from being registered twice as chart
        // listener.
        binding.removeChartListener(this);
        binding.setChartListener(this);
        binding.setTradeData(userProfile);
        // return instrument view
        return binding.getRootView();
    }

    @Override
    public void onDestroyView() {
        if (activityListener != null) {
            activityListener = null;
        }
        // The presenter is released and dropped before super.onDestroyView, and onCreateView
        // creates a new one next time.
        presenter.release();
        presenter = null;
        super.onDestroyView();
    }

    @Override
    public void onClear() {
        if (slotViewModel.getSlot().getValue() != null) {
            IntervalListDialogBuilder dialogBuilder = new IntervalListDialogBuilder(getContext());
            dialogBuilder.setIntervals(slotViewModel.getSlot().getValue().getInterval());
            dialogBuilder.setListener(interval -> slotViewModel.intervalChanged(interval));

            Dialog d = dialogBuilder.build();
            // The analytics screen "Intervals" is pushed when the dialog shows and popped when it
            // is dismissed.
            d.setOnDismissListener(dialog -> analytics.popScreen(getActivity()));
            d.setOnShowListener(dialog -> {
                analytics.pushScreen(getActivity(), "Intervals");
                analytics.trackActivityScreen(getActivity());
            });
            d.show();
        }
    }

    private void injectMembers(Context context) {
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) {
            injector.inject(this);
        }
    }

    /**
     * A null slot is still passed to the binding but gets no callback; each non-null slot receives
     * the shared dataChangedCallback.
     */
    private void bindSlot(ChartModel slot) {
        if (binding != null) {
            binding.setChartData(slot);
        }
        if (slot != null) {
            slot.addOnPropertyChangedCallback(dataChangedCallback);
        }
    }
}
