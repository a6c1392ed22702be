/*
 * Gson model for an offer's trade payload: two flags, a trade record and a list of instrument
 * values. Getters are provided for the two flags only.
 */
package forex.base.testmode.offers.model;

import com.google.gson.annotations.SerializedName;
import com.cyvovia.game.models.InstrumentValue;
import com.cyvovia.game.models.TradeInfo;

import java.util.ArrayList;

public class OfferTradeInfo {
    /**
     * When either flag's key is missing, Gson leaves that flag false, Java's default for boolean
     * fields.
     */
    @SerializedName("isShowInstallApplication") private boolean isShowInstallApplication;
    @SerializedName("isFromMainScreen") private boolean isFromMainScreen;
    @SerializedName("trade") private TradeInfo trade;
    @SerializedName("values") private ArrayList<InstrumentValue> values;

    //region getter methods
    public boolean isFromMainScreen() {
        return isFromMainScreen;
    }

    public boolean isShowInstallApplication() {
        return isShowInstallApplication;
    }
    //endregion
}
