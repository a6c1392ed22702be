package forex.base.helper;

/**
 * Who may be offered the partner poll. The app ships no audience rule of its own: every user is
 * eligible, and the remote config's poll switch (BrokerPromo.BrokerPoll.enabled) decides.
 */
public class PollEligibility {
    /**
     * Always true: nothing here varies it.
     */
    public static boolean isEligible() {
        return true;
    }
}
