/*
 * Gson wrapper for the top-level "offers" array; the field has no initializer, so it stays null
 * when that key is absent.
 */
package forex.base.testmode.offers.model;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class OfferList {
    @SerializedName("offers") private ObservableArrayList<Offer> offers;

    public ObservableArrayList<Offer> getOffers() {
        return offers;
    }
}
