/*
 * Turns a test offer's key and JSON parameter into one of the app's offer dialogs and adds it to
 * the given FragmentManager. showDialog dispatches on the key. Each show method parses the
 * parameter with Gson into that dialog's params type, builds the fragment and stores it in
 * currentDialog. Where the fragment allows it, the method registers this controller as its
 * listener, then commits the fragment. The OfferListener callbacks and the ad-reward lambdas
 * dismiss whatever currentDialog holds when they run, so they act on the most recently opened
 * dialog. Unknown keys are reported through resultLiveData and open nothing.
 */
package forex.base.testmode.dialogs;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import app.model.Offer;
import app.model.Quote;
import app.offers.bonus.OfferListener;

import com.cyvovia.game.models.Broker;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.MoneyAward;
import com.cyvovia.game.models.TradeDirection;
import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.offers.BigLooseParams;
import com.cyvovia.game.offers.InstallPartnerParams;
import com.cyvovia.game.offers.RateOfferParams;

import com.google.gson.Gson;

import forex.base.dialogs.InstallPartnerDataModel;
import forex.base.dialogs.InstallPartnerDialogFragmentV2;
import forex.base.fragment.BigLossFragment;
import forex.base.fragment.RateDialogFragment;
import forex.base.fragment.RewardedAdsFragment;
import forex.base.fragment.RewardedAdsFragment2;
import forex.base.fragment.TradeResultFragment;
import forex.base.fragment.UpdateDialogFragment;
import forex.base.testmode.offers.model.OfferTradeInfo;

import java.util.ArrayList;
import java.util.Date;

/**
 * Test-mode entry point that builds offer dialogs from a test Offer and shows one at a time;
 * currentDialog holds the last dialog opened and is the one the listener callbacks act on.
 */
public class TestDialogController implements OfferListener {

    private FragmentManager fragmentManager;
    /**
     * Null until the first dialog is committed, so the dismiss callbacks need a dialog to have
     * been shown first; the update_app case does not update it.
     */
    private DialogFragment currentDialog;
    /**
     * Receives "No such dialog" for unrecognised keys; observers read it through
     * getResultLiveData.
     */
    private androidx.lifecycle.MutableLiveData<String> resultLiveData = new androidx.lifecycle.MutableLiveData<>();

    public TestDialogController(androidx.fragment.app.FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private void showInstallPartnerDialog(String param) {
        // param must be JSON that parses to a non-null InstallPartnerParams. Its title, content,
        // call, price and action fill the data model, while the broker and the "200$" text are
        // fixed.
        final InstallPartnerParams bridge = new Gson().fromJson(param, InstallPartnerParams.class);

        currentDialog = InstallPartnerDialogFragmentV2.newInstance(
                new InstallPartnerDataModel(
                        bridge.title,
                        bridge.content,
                        bridge.call,
                        bridge.price,
                        "200$",
                        bridge.action
                ),
                new Broker(
                        "1", "Libertex", "www.google.com", 4.7f, 200, 1.0,
                        "broker_iq", "broker_title_forex",
                        "USD", "", "", "", "", "", ""));

        commitDialog();
    }

    private void showRateAppDialog(String param) {
        final RateOfferParams bridge = new Gson().fromJson(param, RateOfferParams.class);

        Offer offer = new Offer(
                bridge.text,
                bridge.content,
                bridge.buttonText,
                bridge.buttonType);
        currentDialog = RateDialogFragment.newInstance(bridge.screenVersion, offer);
        ((RateDialogFragment) currentDialog).setDialogListener(this);

        commitDialog();
    }

    private void showResultTradeDialog(String param) {
        final OfferTradeInfo bridge = new Gson().fromJson(param, OfferTradeInfo.class);
        // Only the two flags come from param; the trade and the price series are the fixed samples
        // built below.
        currentDialog = TradeResultFragment.newInstance(
                createSampleTradeInfo(),
                createInstrumentValues(),
                bridge.isFromMainScreen(),
                bridge.isShowInstallApplication());
        ((TradeResultFragment) currentDialog).setListener(this);
        commitDialog();
    }

    /**
     * Fixed sample trade whose two dates sit one hour (3600000 ms) before and after the moment of
     * the call. Its 1.14480 and 1.14210 prices equal the first and last points of
     * createInstrumentValues.
     */
    private TradeInfo createSampleTradeInfo() {
        return new TradeInfo(
                3L,
                TradeDirection.LONG,
                200.0,
                "EUR/USD",
                true,
                1200.0,
                new Date(System.currentTimeMillis() - 3600000L),
                new Date(System.currentTimeMillis() + 3600000L),
                1.14480,
                1.14210,
                1.0);
    }

    private void showBonusAdsDialog() {
        // The completion lambda reads the currentDialog field when it runs, so if another dialog
        // was opened in the meantime, that newer one is dismissed.
        currentDialog = RewardedAdsFragment2.newInstance(new RewardedAdsFragment2.RewardConfig(0.5, 3, 3, 100.0), (result, data) -> {
            currentDialog.dismiss();
        });
        ((RewardedAdsFragment2) currentDialog).setRewardCallback(this);
        commitDialog();
    }

    private void showRewardedAdsDialog() {
        // As with the bonus dialog, the lambda dismisses whatever currentDialog holds at
        // completion time; this fragment gets no OfferListener.
        currentDialog = RewardedAdsFragment.newInstance(new RewardedAdsFragment.RewardInfo(new MoneyAward(100.0), 3, 3), (result, data) -> {
            currentDialog.dismiss();
        });
        commitDialog();
    }

    private void commitDialog() {
        // Every dialog is added under the same "TM" tag. commitAllowingStateLoss lets this run
        // even after the host saved its state, at the cost of the transaction possibly not
        // surviving a restore.
        fragmentManager.beginTransaction().add(currentDialog, "TM").commitAllowingStateLoss();
    }

    public void showDialog(forex.base.testmode.offers.model.Offer offer) {
        // Keys match exactly and case-sensitively; update_app shows its fragment directly instead
        // of going through commitDialog.
        switch (offer.getKey()) {
            case "rate_app":
                showRateAppDialog(offer.getParam());
                break;
            case "result_trade":
                showResultTradeDialog(offer.getParam());
                break;
            case "install_partner":
                showInstallPartnerDialog(offer.getParam());
                break;
            case "big_loose":
                showBigLooseDialog(offer.getParam());
                break;
            case "update_app":
                UpdateDialogFragment.newInstance().show(fragmentManager, "UPD");
                break;
            case "rewarded_ads":
                showRewardedAdsDialog();
                break;
            case "bonus_ads": {
                showBonusAdsDialog();
                break;
            }
            default:
                // setValue is LiveData's main-thread setter, so showDialog must be called on the
                // main thread.
                resultLiveData.setValue("No such dialog");
                break;
        }
    }

    @Override
    public void show() {
        // OfferListener callback that closes the current dialog; it throws if no dialog has been
        // opened yet.
        currentDialog.dismiss();
    }

    public androidx.lifecycle.MutableLiveData<String> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Builds 49 points: the opening 1.14480, then ten at 1.14250 (i 0 to 9) and ten at 1.14350 (i
     * 11 to 20). Fifteen at 1.14290 (i 21 to 35) and twelve at 1.14420 (i 36 to 47) follow, then
     * the closing 1.14210. i equal to 10 matches no branch.
     */
    private ArrayList<InstrumentValue> createInstrumentValues() {
        final ArrayList<InstrumentValue> collection = new ArrayList<>();
        collection.add(new InstrumentValue(1.14480));
        for (int i = 0; i < 48; i++) {
            if (i < 10) {
                collection.add(new InstrumentValue(1.14250));
            } else if (i > 10 && i <= 20) {
                collection.add(new InstrumentValue(1.14350));
            } else if (i > 20 && i <= 35) {
                collection.add(new InstrumentValue(1.14290));
            } else if (i > 35) {
                collection.add(new InstrumentValue(1.14420));
            }
        }
        collection.add(new InstrumentValue(1.14210));
        return collection;
    }

    private void showBigLooseDialog(String param) {
        final BigLooseParams bridge = new Gson().fromJson(param, BigLooseParams.class);
        // mValue and Award become the quote's first and third arguments, with 0 between them;
        // ScreenVersion is passed through unchanged.
        currentDialog = BigLossFragment.newInstance(new Quote(bridge.mValue, 0, bridge.Award), bridge.ScreenVersion);
        ((BigLossFragment) currentDialog).setDialogListener(this);
        commitDialog();
    }

    @Override
    public void onStart2() {
        // Second OfferListener callback; like show(), it only dismisses the current dialog.
        currentDialog.dismiss();
    }
}
