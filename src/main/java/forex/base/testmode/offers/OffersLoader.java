/*
 * Parses the test offer list from one string resource with Gson in the constructor and keeps it
 * for the adapter.
 */
package forex.base.testmode.offers;

import android.content.res.Resources;

import androidx.databinding.ObservableArrayList;

import app.res.StringResources;

import forex.base.testmode.offers.model.Offer;
import forex.base.testmode.offers.model.OfferList;

import com.google.gson.Gson;

public class OffersLoader {
    private ObservableArrayList<Offer> offers;

    public OffersLoader(Resources resources) {
        // There is no try here, so malformed JSON throws from the constructor, and a missing
        // "offers" key leaves the list null.
        offers = new Gson().fromJson(resources.getString(StringResources.test_mode_offers), OfferList.class).getOffers();
    }

    public ObservableArrayList<Offer> getOffers() {
        return offers;
    }
}
