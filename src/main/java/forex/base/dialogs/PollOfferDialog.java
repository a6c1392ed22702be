/*
 * Shows a bottom sheet offering a paid poll and opens the poll in PollWebActivity. When the poll
 * reports completion, it broadcasts a money award and records the poll as done. The offer arrives
 * through newInstance, is written to the instance state and is read back in onCreate, so it
 * survives recreation. Request code 11003 links openPoll to onActivityResult, and both log
 * analytics events.
 */
package forex.base.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvovia.game.models.MoneyAward;

import app.res.LayoutIds;
import app.ui.binding.OfferDialogBinding;

import forex.base.activities.PollWebActivity;

public class PollOfferDialog extends BaseBottomSheetDialog {
    @Override
    protected String getAnalyticsName() {
        return "PollOffer";
    }

    /**
     * Parcelable payload; writeToParcel and the Parcel constructor must keep the same field order:
     * id, title, subtitle, buttonText, source, url, reward. That order differs from the public
     * constructor's parameters, where url comes before reward and source comes last.
     */
    public static class OfferData implements Parcelable {
        private String id;
        private String title;
        private String subtitle;
        private String buttonText;
        private String source;
        private String url;
        private double reward;

        public OfferData(String id, String title, String subtitle, String buttonText, String url, double reward, String source) {
            this.id = id;
            this.title = title;
            this.subtitle = subtitle;
            this.buttonText = buttonText;
            this.url = url;
            this.reward = reward;
            this.source = source;
        }

        public String getButtonText() {
            return buttonText;
        }

        public String getUrl() {
            return url;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(buttonText);
            dest.writeString(source);
            dest.writeString(url);
            dest.writeDouble(reward);

        }

        public static final Parcelable.Creator<OfferData> CREATOR
                = new Parcelable.Creator<OfferData>() {
            public OfferData createFromParcel(Parcel in) {
                return new OfferData(in);
            }

            public OfferData[] newArray(int size) {
                return new OfferData[size];
            }
        };

        /**
         * The cast truncates toward zero, so a reward of 12.9 yields 12 and -0.5 yields 0.
         */
        public int getReward() {
            return (int) reward;
        }

        OfferData(Parcel in) {
            id = in.readString();
            title = in.readString();
            subtitle = in.readString();
            buttonText = in.readString();
            source = in.readString();
            url = in.readString();
            reward = in.readDouble();
        }

    }

    private OfferData offer;

    private OfferDialogBinding binding;

    private final View.OnClickListener onOpenPollClick = view -> openPoll();

    private final View.OnClickListener onCloseClick = view -> dismiss();

    /**
     * Starts the poll for a result under 11003 and logs two events, POLL_OPEN and one suffixed
     * with the offer id, for example POLL_OPEN_42 for id 42.
     */
    private void openPoll() {
        Intent intent = new Intent(getContext(), PollWebActivity.class);
        intent.putExtra("key_url", offer.getUrl());
        intent.putExtra("key_source", "Poll");
        startActivityForResult(intent, 11003);

        analytics.logEvent("POLL_OPEN");
        analytics.logEvent("POLL_OPEN_" + offer.id);
    }

    private void awardMoney() {
        if (getContext() != null) {
            // The award goes out as a local broadcast with action AWARD_RECEIVED, carrying the
            // source tag and a MoneyAward built from the truncated reward. Nothing is sent once
            // the fragment has no context.
            Intent intent = new Intent("AWARD_RECEIVED");
            intent.putExtra("PARAM_AWARD_SOURCE", "poll_offer");
            intent.putExtra("PARAM_AWARD", new MoneyAward(offer.getReward()));
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 11003) {
            // Reads the extra from data; a missing data intent counts as not completed.
            boolean completed = data != null && data.getBooleanExtra("POLL_IS_COMPLETED", false);
            if (completed) {
                awardMoney();
                // The done flag is stored per offer, so id 42 writes key POLL_COMPLETE42 as true.
                preferences.edit().putBoolean("POLL_COMPLETE" + offer.id, true).apply();
            }

            // Both outcomes log an event and close the sheet. dismissAllowingStateLoss lets the
            // close go through even if the instance state was already saved when the result
            // arrives.
            analytics.logEvent(completed ? "POLL_COMPLETE" : "POLL_CLOSE");
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the offer set by newInstance with the saved one whenever the bundle holds
        // data_state.
        restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when offer is null, and restoreState then leaves offer as it was.
        if (offer != null) {
            outState.putParcelable("data_state", offer);
        }
    }

    public static PollOfferDialog newInstance(OfferData offerData) {
        PollOfferDialog dialog = new PollOfferDialog();
        dialog.setOffer(offerData);

        return dialog;
    }

    private void setOffer(OfferData offer) {
        this.offer = offer;
    }

    private void restoreState(Bundle savedState) {
        if (savedState != null && savedState.containsKey("data_state")) {
            offer = savedState.getParcelable("data_state");
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // The binding is inflated with the dialog's context and becomes the sheet's content. The
        // primary button calls dismiss, which also pops the analytics screen, and the secondary
        // button opens the poll.
        LayoutInflater contentView = LayoutInflater.from(dialog.getContext());

        if (contentView != null) {
            binding = DataBindingUtil.inflate(contentView, LayoutIds.dialog_poll_offer, null, false);
            binding.setPrimaryClickListener(onCloseClick);
            binding.setSecondaryClickListener(onOpenPollClick);
            binding.setOffer(offer);

            dialog.setContentView(binding.getRoot());
        }
    }
}
