/*
 * Gives the week's day order and each day's heading text. Both composables read
 * LocalConfiguration, so they recompose when the configuration changes. They use its first locale.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import java.time.DayOfWeek
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The days of a week in the locale's order: Monday first when the locale's week starts on Monday,
 * Sunday first otherwise (after BaseDecoder.weekDaysFor).
 */
fun weekDays(locale: Locale): List<DayOfWeek> {
    // Any first day other than Monday, such as Saturday, falls back to Sunday.
    val first = if (WeekFields.of(locale).firstDayOfWeek == DayOfWeek.MONDAY) DayOfWeek.MONDAY else DayOfWeek.SUNDAY
    // plus wraps past Sunday, so a Sunday start gives Sunday through Saturday.
    return (0L until 7L).map { first.plus(it) }
}

/** weekDays for the configuration's first locale (after BaseDecoder.getWeek). */
@Composable
fun weekDaysOfLocale(): List<DayOfWeek> = weekDays(LocalConfiguration.current.locales.get(0))

/**
 * The day's heading: the short three-letter form in Russian, the narrow form otherwise, in upper
 * case (after BaseDecoder.prettyWeekDay).
 */
@Composable
fun DayOfWeek.shortName(): String {
    val locale = LocalConfiguration.current.locales.get(0)
    // ccc is the standalone short name and ccccc the standalone narrow one, usually a single
    // letter.
    val pattern = if (locale.language == "ru") "ccc" else "ccccc"
    return DateTimeFormatter.ofPattern(pattern, locale).format(this).uppercase(locale)
}
