package app.offers.bonus;

/**
 * Minimal contract: a start hook and a show action.
 */
public interface OfferListener {
    void onStart2();
    void show();

}
