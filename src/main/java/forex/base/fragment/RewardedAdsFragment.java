/*
 * Shows a dialog about a rewarded ad and closes itself once that ad finishes. On attach it injects
 * the ad controller, registers a local receiver for ADS_CLOSED and sets the screen name; onDetach
 * clears the handler and unregisters. A matching broadcast for a rewarded ad logs its AdsState,
 * hands the intent and award value to the IntentHandler, and closes the dialog. The retry button
 * asks the ad controller to show the rewarded ad again.
 */
package forex.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.AwardBase;

import app.res.LayoutIds;
import app.ui.binding.GiftBaseBinding;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;

import forex.base.helper.ads.AdsController;
import forex.base.helper.ads.AdsProvider;
import forex.base.helper.ads.IntentHandler;

public class RewardedAdsFragment extends BaseDialogFragment {
    AdsController adsHelper;

    private RewardInfo rewardInfo;
    private IntentHandler listener;

    private View.OnClickListener closeClickListener = view -> dismissAllowingStateLoss();
    private View.OnClickListener retryClickListener = view -> adsHelper.showRewardedAd();

    /**
     * Set once the ad close has been handled. While it is true, onResume calls close again, so a
     * dismissal that threw inside close is retried each time the fragment resumes.
     */
    private boolean adClosed = false;

    public static RewardedAdsFragment newInstance(RewardInfo offers,
                                                  IntentHandler intentHandler) {
        RewardedAdsFragment fragment = new RewardedAdsFragment();
        fragment.setListener(offers);
        fragment.setIntentHandler(intentHandler);

        return fragment;
    }

    private void close() {
        Log.d("RewardedAdsFragment", "close(): " + this + " " + adClosed);
        // Any exception thrown by the dismissal is logged instead of propagating.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            Log.e("RewardedAdsFragment", "close(): " + e.getLocalizedMessage() + " class " + this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects through the app component and then registers the receiver; if no component is
        // found, adsHelper stays null.
        injectMembers(context);
        registerAdsReceiver(context);

        screenName = "RewCountInfo";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GiftBaseBinding binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rewarded_ads, container, false);
        binding.setBackClickListener(closeClickListener);
        binding.setMenuClickListener(retryClickListener);
        binding.setPageFragment(rewardInfo);

        return binding.getRoot();
    }

    private void registerAdsReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ADS_CLOSED");

        LocalBroadcastManager.getInstance(context).registerReceiver(adsClosedReceiver, filter);
    }

    private void injectMembers(Context context) {
        ComponentInjector inject = AppComponentHolder.INSTANCE.getComponent(context);

        if (inject != null) {
            inject.inject(this);
        }
    }

    private void onAdClosed(Intent intent) {
        // Broadcasts without extras, and those arriving while rewardInfo is unset, are ignored.
        // The AdsState extra is logged as the event name. The handler gets the raw award value,
        // not the int from getAwardValue.
        if (rewardInfo != null && intent.getExtras() != null) {
            String result = intent.getExtras().getString("AdsState");
            analytics.logEvent(result);

            listener.handle(intent, rewardInfo.getAward().getValue());

            adClosed = true;
            close();
        }
    }

    @Override
    public void onDetach() {
        // Unregistering goes through the current context's LocalBroadcastManager and is skipped
        // when getContext returns null.
        if (getContext() != null) {
            listener = null;
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(adsClosedReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("RewardedAdsFragment", "onResume: " + this + " " + adClosed);

        if (adClosed) {
            close();
        }
    }

    private BroadcastReceiver adsClosedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;
            String action = intent.getAction();

            switch (action) {
                case "ADS_CLOSED":
                    // Only rewarded ads count: the AdsType extra is compared by reference with
                    // ADS_REWARDED.
                    if (intent.getExtras() != null &&
                            intent.getExtras().get("AdsType") == AdsProvider.AdType.ADS_REWARDED) {
                        onAdClosed(intent);
                    }
                    break;
            }
        }
    };

    /**
     * Stores the RewardInfo that the layout binds and that onAdClosed requires.
     */
    public void setListener(RewardInfo info) {
        this.rewardInfo = info;
    }

    private void setIntentHandler(IntentHandler handler) {
        this.listener = handler;
    }

    /**
     * Holds one reward: the award plus an index and a count exposed through getters. getAwardValue
     * truncates the award value to an int, so 7.9 gives 7.
     */
    public static class RewardInfo {
        private AwardBase award;
        private int index;
        private int count;

        public RewardInfo(AwardBase award,
                          int index, int count) {
            this.award = award;
            this.index = index;
            this.count = count;
        }

        public int getCount() {
            return count;
        }

        public int getIndex() {
            return index;
        }

        AwardBase getAward() {
            return award;
        }

        public int getAwardValue() {
            return (int) award.getValue();
        }
    }
}
