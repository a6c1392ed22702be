/*
 * Timing values with step lengths, a max step and a timeout, plus percentage-like thresholds, each
 * set to a fixed default.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

public class TimingSettings {
    public int firstStep = 5;
    public int secondStep = 5;
    public int thirdStep = 5;
    public int fourthStep = 5;
    public int maxStep = 10;
    public int timeout = 30;

    /**
     * Defaults to 25, 50 and 75, in rising order.
     */
    public List<Integer> thresholds = new ArrayList<Integer>(){{
        add(25);
        add(50);
        add(75);
    }};
}
