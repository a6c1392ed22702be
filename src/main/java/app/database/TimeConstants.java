/*
 * Millisecond durations for interval seeding and unit thresholds. The l suffix on dayMillis makes
 * its product long.
 */
package app.database;

public class TimeConstants {

    static long dayMillis = 24l * 60 * 60 * 1000;

    public static long fiveSecondsMillis = 5 * 1000;
    public static long fifteenSecondsMillis = 15 * 1000;
    public static long oneMinuteMillis = 60 * 1000;
    public static long fiveMinutesMillis = 5 * 60 * 1000;
    public static long thirtyMinutesMillis = 30 * 60 * 1000;
}
