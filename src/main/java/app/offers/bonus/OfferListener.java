package app.offers.bonus;

/**
 * Minimal contract: a start hook, a show action and a decline hook (no-op unless overridden).
 */
public interface OfferListener {
    void onStart2();
    void show();

    default void onDecline() {
    }

}
