/*
 * Turns a duration in milliseconds into localized text: a number in the largest whole unit, a
 * space, then that unit's medium-length name from string resources. toLargestUnit and the is*
 * checks use the same thresholds, so the number and the unit name always agree.
 */
package app.database;

import android.content.res.Resources;

import java.text.NumberFormat;
import java.util.Locale;

public class DurationFormatter {

   /**
    * resId starts as day and changes only when the duration is under one day. Example: 5400000 ms
    * is at least one hour and under one day, so 5400000 / 3600000 truncates to 1 and the text is
    * "1 " plus the hour string. The number uses default-locale grouping, so 1500 days shows as
    * "1,500" in an English locale.
    */
   public static String formatDuration(Resources r, long duration) {
      int resId = ResourceIds.day_medium;
      long time = toLargestUnit(duration);
      String timeRepresentation = NumberFormat.getInstance(Locale.getDefault()).format(time);
      if (isSeconds(duration)) {
         resId = ResourceIds.second_medium;
      }
      else if (isMinutes(duration)) {
         resId = ResourceIds.minute_medium;
      }
      else if (isHours(duration)) {
         resId = ResourceIds.hour_medium;
      }
      timeRepresentation = timeRepresentation + " " +  r.getString(resId);
      return timeRepresentation;
   }

   /**
    * Integer division drops the remainder, so 119999 ms becomes 1 minute.
    */
   private static long toLargestUnit(long duration) {
      if (duration >= TimeConstants.dayMillis) {
         duration = duration / TimeConstants.dayMillis;
      }
      else if (duration >= TimeConstants.dayMillis / 24) {
         duration = duration / (TimeConstants.dayMillis / 24);
      }
      else if (duration >= TimeConstants.dayMillis / 24 / 60) {
         duration = duration / (TimeConstants.dayMillis / 24 / 60);
      }
      else {
         duration = duration / (TimeConstants.dayMillis / 24 / 60 / 60);
      }
      return duration;
   }

   private static boolean isHours(long duration) {
      return duration >= TimeConstants.dayMillis / 24 && duration < TimeConstants.dayMillis;
   }

   private static boolean isMinutes(long duration) {
      return duration >= TimeConstants.dayMillis / 24 / 60 && duration < TimeConstants.dayMillis / 24;
   }

   /**
    * There is no lower bound, so zero and negative durations are shown in seconds.
    */
   private static boolean isSeconds(long duration) {
      return duration < TimeConstants.dayMillis / 24 / 60;
   }
}
