/*
 * Shows an Offer in a full-screen dialog using one of four data-bound layouts chosen by a screen
 * version. newInstance turns the Offer into JSON with Gson and stores it with the version in the
 * fragment arguments. onCreateView reads both back, inflates the matching layout and binds the
 * offer and one shared RateDialogCallback to it. Accept calls dialogState.show() and reject calls
 * dialogState.onDecline(), and both then dismiss the dialog. setDialogListener supplies
 * dialogState, and onResume clears the window background.
 */
package forex.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import app.res.LayoutIds;
import app.ui.binding.ChartPanelBinding;
import app.ui.binding.DetailHeaderBinding;
import app.ui.binding.ProfileHeaderBinding;
import app.ui.binding.TradeSummaryBinding;

import app.offers.bonus.OfferListener;
import app.model.Offer;
import forex.base.viewmodels.TimedModel;

public class RateDialogFragment extends FullScreenDialogFragment implements TimedModel.TimerListener {
    private ViewDataBinding binding;

    /**
     * The Offer is stored as a JSON string because the arguments Bundle can hold strings directly
     * and is kept by the framework when the fragment is recreated; onCreateView parses it back
     * into an Offer.
     */
    public static RateDialogFragment newInstance(int screenVersion, Offer rateInfo) {
        RateDialogFragment dialogFragment = new RateDialogFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        args.putString("RATE_INFO", gson.toJson(rateInfo));
        args.putInt("SCREEN_VERSION", screenVersion);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * dialogState is only assigned through setDialogListener, so each handler checks it for null;
     * the dialog is dismissed in both cases even when no listener is set.
     */
    private RateDialogCallback listener = new RateDialogCallback() {
        @Override
        public void onAccept() {
            if(dialogState != null) dialogState.show();
            dismiss();
        }

        @Override
        public void onReject() {
            if(dialogState != null) dialogState.onDecline();
            dismiss();
        }
    };

    /**
     * Each of the four inflate methods stores the binding in the shared field and then casts it to
     * the generated binding class of its layout. The cast holds only while dialog_rate_1 generates
     * DetailHeaderBinding, and likewise for the other three layouts. The offer and the callback go
     * into the variables of that class.
     */
    private void inflateRate1Layout(LayoutInflater inflater, ViewGroup container, Offer rateInfo) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rate_1, container, false);
        ((DetailHeaderBinding)binding).setSummary(rateInfo);
        ((DetailHeaderBinding)binding).setDetails(listener);
    }

    private void inflateRate2Layout(LayoutInflater inflater, ViewGroup container, Offer rateInfo) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rate_2, container, false);
        ((TradeSummaryBinding)binding).setTrade(rateInfo);
        ((TradeSummaryBinding)binding).setAccount(listener);
    }

    private void inflateRate3Layout(LayoutInflater inflater, ViewGroup container, Offer rateInfo) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rate_3, container, false);
        ((ProfileHeaderBinding)binding).setModel(rateInfo);
        ((ProfileHeaderBinding)binding).setHandler(listener);
    }

    private void inflateRate4Layout(LayoutInflater inflater, ViewGroup container, Offer rateInfo) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_rate_4, container, false);
        ((ChartPanelBinding)binding).setTradeInfo(rateInfo);
        ((ChartPanelBinding)binding).setDetail(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        screenName = "BigLoss";
        super.onCreate(savedInstanceState);
    }


    @Override
    public void setDialogListener(OfferListener dialogListener) {
        this.dialogState = dialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The offer JSON and the version are read from the arguments that newInstance wrote.
        Bundle args = getArguments();

        if (args != null) {
            Gson gson = new Gson();
            Offer rateInfo = gson.fromJson(args.getString("RATE_INFO"), Offer.class);
            int screenVersion = args.getInt("SCREEN_VERSION");
            // Versions 0 to 3 select layouts 1 to 4; any other value, for example 7, falls to the
            // default and shows layout 1. A missing SCREEN_VERSION key reads as 0 and also gives
            // layout 1.
            switch (screenVersion) {
                case 0:
                    inflateRate1Layout(inflater, container, rateInfo);
                    break;
                case 1:
                    inflateRate2Layout(inflater, container, rateInfo);
                    break;
                case 2:
                    inflateRate3Layout(inflater, container, rateInfo);
                    break;
                case 3:
                    inflateRate4Layout(inflater, container, rateInfo);
                    break;
                default:
                    inflateRate1Layout(inflater, container, rateInfo);
            }

        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // With a transparent background drawable the window paints nothing behind the inflated
        // layout, so only the layout's own shapes are visible.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    /**
     * Implemented once by the listener field and passed to every layout variant as its click
     * handler.
     */
    public interface RateDialogCallback {
        void onAccept();

        void onReject();
    }
}
