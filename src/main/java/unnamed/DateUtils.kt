/*
 * Date arithmetic and formatting that work by calendar day in the device's default zone. The
 * comparing helpers first cut both dates to local midnight through startOfDay, so the time of day
 * never changes the results of daysBetween, isSameDay or compareDates. The two formatDate
 * overloads and prettyYearMonth take the locale from the first entry of the current
 * configuration's locale list, and they read composition locals, so they must run inside
 * composition.
 */
package unnamed

import android.text.format.DateFormat
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.bradelin.goledger.R
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

/**
 * Calendar-day helpers in the default time zone. daysBetween, isSameDay, the day truncation and
 * the date texts follow BaseDecoder (daysBetween, isSameDay, truncateToDay, prettyDate), which
 * holds the same helpers beside unrelated ones.
 */
object DateUtils {
    /**
     * Counts calendar days inclusively from the second argument to the first: the same day gives
     * 1, a first argument two days after the second gives 3, one before it gives zero or less.
     */
    @JvmStatic
    fun daysBetween(toDate: Date, fromDate: Date): Int {
        // Both ends are cut to local midnight first. For example, 23:59 on one day and 00:01 on
        // the next give 1 - 0 + 1 = 2 days.
        val from = startOfDay(fromDate)
        val to = startOfDay(toDate)
        // 8.64E7 milliseconds make one day
        return Math.ceil(to.time / 8.64E7).toInt() - Math.ceil(from.time / 8.64E7).toInt() + 1
    }

    /**
     * The dates are equal only when both cut to the same local midnight.
     */
    @JvmStatic
    fun isSameDay(dateA: Date, dateB: Date): Boolean = startOfDay(dateA) == startOfDay(dateB)

    /**
     * The epoch-millisecond form wraps each value in a Date and compares the two by day in the
     * same way.
     */
    @JvmStatic
    fun isSameDay(timeA: Long, timeB: Long): Boolean = isSameDay(Date(timeA), Date(timeB))

    /**
     * Midnight of the given date's day: hours, minutes, seconds and milliseconds are zero.
     */
    @JvmStatic
    fun startOfDay(date: Date): Date {
        // A fresh default-zone calendar reads the date's local year, month and day.
        val instance = Calendar.getInstance()
        instance.time = date
        // Calendar.Builder leaves time fields that are not set at zero, so only the date carries
        // over. The zone is copied so that the midnight is local, not UTC.
        return Calendar.Builder().setTimeZone(instance.timeZone)
            .setDate(instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH))
            .build().time
    }

    /**
     * Start of the given day in the system zone.
     */
    @JvmStatic
    fun toDate(localDate: LocalDate): Date =
        Date(localDate.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000)

    /**
     * Compares the calendar days only: 1 when the first day is later, 0 on the same day, -1 when
     * earlier.
     */
    @JvmStatic
    fun compareDates(dateA: Date, dateB: Date): Int = startOfDay(dateA).compareTo(startOfDay(dateB))

    /**
     * The date in the given pattern, or the localized "today" when useTodayLabel is set and the
     * date is today.
     */
    @Composable
    @JvmStatic
    fun formatDate(date: Date, pattern: String, useTodayLabel: Boolean): String {
        // Formats follow the first locale of the current configuration.
        val locale = LocalConfiguration.current.locales.get(0)
        // Both sides are formatted with one full-date formatter, so "today" is decided by local
        // calendar day, with the time ignored.
        val dayFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", locale)
        // The instant is moved to the system zone before formatting, so the pattern shows local
        // time.
        val dateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        return if (useTodayLabel && dayFormatter.format(dateTime) == dayFormatter.format(LocalDate.now())) {
            stringResource(R.string.today)
        } else {
            // The caller's pattern is used as given; ofPattern throws IllegalArgumentException for
            // a pattern it cannot parse.
            DateTimeFormatter.ofPattern(pattern, locale).format(dateTime)
        }.trim()
    }

    /**
     * Day and month, the year only outside the current year, and the time when showTime is set.
     * For today the day and month are left out when the time is shown, unless showTodayDate is
     * set; useTodayLabel puts the localized "today" in their place.
     */
    @Composable
    @JvmStatic
    fun formatDate(
        date: Date,
        showTime: Boolean = true,
        showTodayDate: Boolean = false,
        showDayMonth: Boolean = true,
        useTodayLabel: Boolean = false,
        shortMonth: Boolean = false,
    ): String {
        val locale = LocalConfiguration.current.locales.get(0)
        val yearFormatter = DateTimeFormatter.ofPattern("yyyy", locale)
        val dateFormatter = DateTimeFormatter.ofPattern(if (shortMonth) "dd MMM yyyy" else "dd MMMM yyyy", locale)
        val dayMonthFormatter = DateTimeFormatter.ofPattern(if (shortMonth) "dd MMM" else "dd MMMM", locale)
        // In 12-hour mode "hh" gives an hour from 1 to 12, followed by the AM/PM marker.
        val timeFormatter = DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(LocalContext.current)) "HH:mm" else "hh:mm a", locale)
        // The instant is moved to the system zone, so every part of the text shows local time.
        val dateTime = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
        // The full date string is compared, so the same day and month in another year do not count
        // as today.
        val isToday = dateFormatter.format(dateTime) == dateFormatter.format(LocalDate.now())
        var text = ""
        // With the label in place the year check is skipped, but the time can still follow it.
        if (useTodayLabel && isToday) {
            text = stringResource(R.string.today)
        } else {
            // For example, today at 14:05 in 24-hour mode with default arguments skips this part
            // and yields just "14:05". With showDayMonth off, the day and month never appear.
            if ((!isToday || !showTime || showTodayDate) && showDayMonth) {
                text += dayMonthFormatter.format(dateTime)
            }
            // The year appears only for dates outside the current year.
            if (yearFormatter.format(dateTime) != yearFormatter.format(LocalDate.now())) {
                // If the day and month were skipped, the text starts with a space here, and the
                // final trim removes it.
                text = text + " " + yearFormatter.format(dateTime)
            }
        }
        // The time is appended in both branches, after the "today" label as well.
        if (showTime) {
            text = text + " " + timeFormatter.format(dateTime)
        }
        // The trim removes the leading space left when earlier parts are empty. If showTime and
        // showDayMonth are both off and the date falls in the current year, the result is empty.
        return text.trim()
    }
}

/**
 * The month alone in the current year, month and year otherwise, first letter in upper case (the
 * standalone "LLLL" form is lower case in some languages), after BaseDecoder.prettyYearMonth.
 */
@Composable
fun prettyYearMonth(yearMonth: java.time.YearMonth): String {
    // The first locale of the configuration decides the month names and the year digits.
    val locale = LocalConfiguration.current.locales.get(0)
    // The years are compared as text: the YearMonth's year against the current year formatted with
    // "yyyy" in that locale.
    val format = if (yearMonth.year.toString() == DateTimeFormatter.ofPattern("yyyy", locale).format(LocalDate.now())) {
        yearMonth.format(DateTimeFormatter.ofPattern("LLLL", locale))
    } else {
        yearMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", locale))
    }
    // Only the first character is title-cased in the locale, and only when it is lower case. The
    // rest of the text stays as formatted.
    return format.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}
