/*
 * One shared formatter for dates written as year, month and day separated by dots.
 */
package forex.base.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class DateFormats {
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
}
