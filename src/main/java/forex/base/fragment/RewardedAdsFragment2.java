/*
 * Dialog that offers a bonus for watching a rewarded ad and celebrates it with confetti. It
 * listens for local "ADS_CLOSED" broadcasts between onAttach and onDetach. When the bonus ad
 * closes, it marks itself rewarded, hands the intent and the reward total to the IntentHandler and
 * dismisses. The main button triggers the offer callback, the gift button dismisses, and each
 * onResume either closes an already rewarded dialog or plays confetti.
 */
package forex.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.offers.bonus.OfferListener;
import forex.base.helper.ads.AdsProvider;
import forex.base.helper.ads.IntentHandler;

import game.app.res.R;
import app.ui.binding.GiftBinding2;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

public class RewardedAdsFragment2 extends BaseDialogFragment {

    private RewardConfig rewardConfig;
    private GiftBinding2 binding;
    /**
     * Stays true once the bonus ad has closed, so a later onResume closes the dialog again if the
     * first dismissal failed and was only logged.
     */
    private boolean rewarded = false;
    /**
     * Set only through setRewardCallback, not by newInstance; while null, the main button does
     * nothing.
     */
    private OfferListener rewardCallback;
    private IntentHandler adsListener;

    private BroadcastReceiver adsClosedReceiver = new BroadcastReceiver() {
        // Matches only the "ADS_CLOSED" action whose AdsType extra is the ADS_BONUS constant;
        // other ad types and intents without extras are ignored.
        private boolean isBonusAdClosed(Intent intent) {
            return (intent != null
                    && intent.getAction() != null
                    && intent.getAction().equals("ADS_CLOSED")
                    && intent.getExtras() != null
                    && intent.getExtras().get("AdsType") == AdsProvider.AdType.ADS_BONUS);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isBonusAdClosed(intent)) {
                rewarded = true;

                if (adsListener != null) {
                    // The handler gets baseValue times multiplier; for example, 200 × 0.5 gives
                    // 100.
                    adsListener.handle(intent, rewardConfig.computeTotal());
                }

                close();
            }
        }
    };

    /**
     * Exceptions from dismissal are caught and logged so a late broadcast or resume cannot crash
     * the host.
     */
    private void close() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception ex) {
            Log.e("RewardedAdsFragment", "close(): " + ex.getLocalizedMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered on attach and unregistered in onDetach, so broadcasts are received for as
        // long as the fragment is attached.
        registerForEvents(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        screenName = "RewCloseTrade";
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ads_bonus, container, false);
        binding.setClickListener(v -> {
            if (rewardCallback != null)
                rewardCallback.show();
        });
        binding.setGiftClickListener(v -> dismissAllowingStateLoss());
        binding.setRewardConfig(rewardConfig);

        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Runs before super.onDetach while the context is still reachable, to undo the
        // registration made in onAttach.
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext())
                    .unregisterReceiver(adsClosedReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (rewarded) {
            close();
        } else {
            // Confetti starts 100 ms after resume. The emitter line spans from 50 px left of the
            // view to 50 px past its width, 50 px above the top. It fires in all directions at
            // speed 4 to 7, streams 50 particles per second for 2000 ms, and each particle fades
            // out after 2000 ms.
            new Handler().postDelayed(() -> {
                ParticleSystem particleSystem = binding.confettiView.build();
                particleSystem.addColors(new int[]{Color.parseColor("#cc4422"), Color.parseColor("#ffffff"), Color.parseColor("#f9d548")});
                particleSystem.setDirection(0.0, 359.0);
                particleSystem.setSpeed(4f, 7f);
                particleSystem.setFadeOutEnabled(true);
                particleSystem.setTimeToLive(2000L);
                particleSystem.addShapes(new Shape[]{Shape.RECT, Shape.CIRCLE});
                particleSystem.addSizes(new Size[]{new Size(12, 5f)});
                particleSystem.setPosition(-50f, Float.valueOf(binding.confettiView.getWidth() + 50f), -50f, Float.valueOf(-50f));
                particleSystem.streamFor(50, 2000L);

            }, 100);
        }
    }

    /**
     * The reward callback is not part of the factory; callers set it separately through
     * setRewardCallback.
     */
    public static RewardedAdsFragment2 newInstance(RewardConfig config, IntentHandler listener) {
        RewardedAdsFragment2 fragment = new RewardedAdsFragment2();
        fragment.setRewardConfig(config);
        fragment.setAdsListener(listener);
        return fragment;
    }

    private void registerForEvents(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ADS_CLOSED");

        LocalBroadcastManager.getInstance(context)
                .registerReceiver(adsClosedReceiver, filter);
    }

    public void setRewardConfig(RewardConfig rewardConfig) {
        this.rewardConfig = rewardConfig;
    }

    public void setRewardCallback(OfferListener rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    private void setAdsListener(IntentHandler adsListener) {
        this.adsListener = adsListener;
    }

    /**
     * Holds the reward values that the layout displays and the ad handler uses to compute the
     * total.
     */
    public static class RewardConfig {
        private int amount;
        private int bonus;
        private double multiplier;
        private double baseValue;

        public RewardConfig(double multiplier, int amount, int bonus, double baseValue) {
            this.amount = amount;
            this.bonus = bonus;
            this.multiplier = multiplier;
            this.baseValue = baseValue;
        }

        public int getRewardAmount() {
            return amount;
        }

        public int getRewardBonus() {
            return bonus;
        }

        double computeTotal() {
            return this.baseValue * this.multiplier;
        }

        public int getPercent() {
            // The cast truncates; for example, a multiplier of 1.5 shows 150 and a multiplier of
            // 0.125 shows 12.
            return (int) (multiplier * 100);
        }

        public double getBaseValue() {
            return baseValue;
        }
    }
}
