/*
 * Formats last week's date range as "start - end " with a Joda pattern, taking the week's first
 * day from the default Calendar locale. Monday-first locales get Monday to Sunday of that week.
 * Any other first day gives the Sunday before that ISO week through its Saturday.
 */
package forex.base.util.stories

import java.util.Calendar

import org.joda.time.LocalDate

class WeekRangeFormatter {
    fun formatWeekRange(pattern: String): String {
        val dayOfWeek = currentWeekdayIndex()
        val date = LocalDate().minusWeeks(1)
        val startDay = weekStartDate(date, dayOfWeek)
        val endDay = weekEndDate(date, dayOfWeek)
        // The result ends with a trailing space after the end date.
        return startDay.toString(pattern) + " - " + endDay.toString(pattern) + " "
    }

    // Maps the locale's first day of week to ISO numbering (1 = Monday, 7 = Sunday)
    private fun currentWeekdayIndex(): Int {
        // Calendar numbers Sunday as 1 and Monday as 2. Sunday therefore gives (1 + 5) % 7 + 1 =
        // 7, and Monday gives (2 + 5) % 7 + 1 = 1.
        return (Calendar.getInstance().firstDayOfWeek + 5) % 7 + 1
    }

    private fun weekStartDate(fromDate: LocalDate, dayOfWeek: Int): LocalDate {
        // Joda weeks run Monday to Sunday, so for a non-Monday start the first day is the previous
        // ISO week's Sunday.
        return if (dayOfWeek == 1) fromDate.withDayOfWeek(1) else fromDate.minusWeeks(1).withDayOfWeek(7)
    }

    private fun weekEndDate(fromDate: LocalDate, dayOfWeek: Int): LocalDate {
        return if (dayOfWeek == 1) fromDate.withDayOfWeek(7) else fromDate.withDayOfWeek(6)
    }
}
