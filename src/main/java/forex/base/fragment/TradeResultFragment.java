/*
 * Shows the result of a trade in a dialog and, when the trade view model is expanded, fires
 * confetti shortly after resuming. Trade data, instrument values and two flags travel in the
 * fragment arguments. onCreate reads them, picks the analytics screen name and, unless a
 * TradeViewModel was supplied through setTradeHelper, builds and opens one. onCreateView binds the
 * trade info, timer flag and view model, and tapping outside does not cancel the dialog.
 */
package forex.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;

import app.offers.bonus.OfferListener;
import forex.base.viewmodels.TradeViewModel;

import java.util.ArrayList;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;

public class TradeResultFragment extends BaseDialogFragment {
    private TradeViewModel tradeHelper;
    private ViewDataBinding binding;
    private OfferListener listener;

    private boolean showInstall = false;

    public TradeResultFragment() {
        System.currentTimeMillis();
    }

    public static TradeResultFragment newInstance(TradeInfo tradeInfo, ArrayList<InstrumentValue> instruments, boolean isFromMainScreen,
                                                  boolean showInstall) {
        TradeResultFragment fragment = new TradeResultFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("TRADE", tradeInfo);
        bundle.putParcelableArrayList("VALUES", instruments);
        bundle.putBoolean("IS_FROM_MAIN_SCREEN", isFromMainScreen);
        bundle.putBoolean("IS_SHOW_INSTALL", showInstall);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shorthand for the four-argument form with showInstall false.
     */
    public static TradeResultFragment newInstance(TradeInfo tradeInfo, ArrayList<InstrumentValue> instruments, boolean isFromMainScreen) {
        return newInstance(tradeInfo, instruments, isFromMainScreen, false);
    }

    /**
     * Takes effect only if called before onCreate, where the listener is passed to a newly built
     * view model.
     */
    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    /**
     * The view model's expanded state decides when a view model exists; otherwise the install flag
     * decides. Example: no helper and showInstall true gives OfferInstall.
     */
    private String getOfferType() {
        if (tradeHelper != null) {
            return tradeHelper.isExpanded() ? "OfferInstall" : "OfferShare";
        } else {
            return showInstall ? "OfferInstall" : "OfferShare";
        }
    }

    public TradeResultFragment setTradeHelper(TradeViewModel helper) {
        tradeHelper = helper;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TradeInfo info = null;
        ArrayList<InstrumentValue> instruments = null;
        // Stays true only when there are no arguments; when arguments exist, a missing key reads
        // as false.
        boolean isFromMainScreen = true;

        if (getArguments() != null) {
            info = getArguments().getParcelable("TRADE");
            instruments = getArguments().getParcelableArrayList("VALUES");
            isFromMainScreen = getArguments().getBoolean("IS_FROM_MAIN_SCREEN");

            showInstall = getArguments().getBoolean("IS_SHOW_INSTALL");
        }

        // Computed before super.onCreate, so without setTradeHelper only the showInstall flag
        // affects it.
        screenName = getOfferType();
        super.onCreate(savedInstanceState);

        // A helper supplied through setTradeHelper is used as is and is not reopened with these
        // arguments.
        if (tradeHelper == null && info != null) {
            tradeHelper = new TradeViewModel(getContext());
            tradeHelper.setView(listener);

            tradeHelper.open(info, instruments, isFromMainScreen, showInstall);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_result_trade_view, container, false);

        // Without trade info, the layout's variables are left unset.
        if (tradeHelper != null && tradeHelper.getTradeInfo() != null) {
            binding.setVariable(BR.tradeInfo, tradeHelper.getTradeInfo());
            // The timer shows while the helper is active.
            binding.setVariable(BR.timer, tradeHelper.isActive());
            binding.setVariable(BR.viewModel, tradeHelper);
        }

        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The Handler is created on the main thread that calls onResume, so the lambda runs there
        // 100 ms later and rechecks the helper and binding at that time.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            if (tradeHelper != null && tradeHelper.isExpanded() && binding != null) {
                KonfettiView konfettiView = (KonfettiView) binding.getRoot().findViewById(ViewIds.konfettiView);

                ParticleSystem konfetti = konfettiView.build();
                konfetti.addColors(new int[]{Color.parseColor("#d85934"), Color.WHITE, Color.parseColor("#4094b0")});
                konfetti.setDirection(0.0, 359.0);
                konfetti.setSpeed(4f, 7f);
                konfetti.setFadeOutEnabled(true);
                konfetti.setTimeToLive(4000L);
                konfetti.addShapes(new nl.dionsegijn.konfetti.models.Shape[]{nl.dionsegijn.konfetti.models.Shape.RECT,
                        nl.dionsegijn.konfetti.models.Shape.CIRCLE});
                konfetti.addSizes(new nl.dionsegijn.konfetti.models.Size[]{
                        new nl.dionsegijn.konfetti.models.Size(12, 5f),
                });
                // Particles start on a line at y = -50 that spans x from -50 to width + 50, so it
                // lies just above the view and reaches past both sides.
                konfetti.setPosition(-50f, (float) (konfettiView.getWidth() + 50f), -50f, (float) -50f);
                // Emits 30 particles per second for 2000 ms, about 60 in all, each living up to
                // 4000 ms and fading out.
                konfetti.streamFor(30, 2000L);
            }
        }, 100);
    }
}
