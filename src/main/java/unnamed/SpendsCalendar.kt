/*
 * Draws a month calendar card in which each day's spending against its daily budget appears as a
 * colored square. SpendsCalendar folds the transaction list into a map from local date to
 * DaySummary, holding budget, spent and transactions. It remembers that map per transaction list
 * and hands it, with a CalendarState, to DayGridContent. Week lays out seven slots for one week
 * index of a month and leaves days outside the month or the page's date range blank. DayCell
 * derives the color, border and square size from the day's summary, and the heading composables
 * draw the weekday labels and the month title.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import kotlin.math.pow

@Composable
fun DayCell(
    date: LocalDate,
    spendingDays: Map<LocalDate, DaySummary>,
    modifier: Modifier,
) {
    // A day with no map entry, or whose spent ColorUtils.isZero accepts, is drawn as empty: theme
    // colors, no fill square, and zIndex 0.
    val dayData = spendingDays[date]?.takeIf { !ColorUtils.isZero(it.spent) }

    val colors = if (dayData != null) {
        val budget = dayData.budget
        val spent = dayData.spent
        // Within budget the color comes from lerpAll over the two remaining colors, using the
        // share of budget left; for example, budget 100 and spent 25 leave 75, so the fraction is
        // 0.75. Spending above budget uses the single overspent color.
        val targetBase = if (spent <= budget) {
            val start = Color(CalendarColors.remainingStart.toULong())
            val end = Color(CalendarColors.remainingEnd.toULong())
            val remaining = budget - spent
            // Division keeps two decimals with HALF_EVEN rounding and is clamped to 0..1 before
            // conversion to Float.
            val fraction = 
                remaining.divide(budget, 2, RoundingMode.HALF_EVEN)
                    .coerceIn(BigDecimal.ZERO, BigDecimal.ONE)
                    .toFloat()
            lerpAll(listOf(start, end), fraction)
        } else {
            Color(CalendarColors.overspent.toULong())
        }
        // Only days with spending animate their color
        animateColorAsState(targetBase, CalendarColors.colorSpec()).value.dayColors()
    } else {
        // Empty days start from the primary color's dayColors but override the text to onSurface
        // and the border to the same surface blend as the tile.
        MaterialTheme.colorScheme.primary.dayColors().copy(
            text = MaterialTheme.colorScheme.onSurface,
            border = lerp(
                MaterialTheme.colorScheme.surface,
                MaterialTheme.colorScheme.surfaceVariant,
                0.3f,
            ),
        )
    }

    // The ratio is spent over budget, with the budget floored at 0.1 so a zero budget cannot
    // divide by zero, then clamped to ±100. For example, 150 over 100 gives 1.50, and 5 over a
    // zero budget gives 50.00.
    val ratio =
        dayData?.let {
            val budget = it.budget.coerceAtLeast(BigDecimal(0.1))
            it.spent.divide(budget, 2, RoundingMode.HALF_EVEN)
                .coerceIn(BigDecimal(-100), BigDecimal(100))
                .toFloat()
        } ?: 0f

    // Days with data sit above empty ones at zIndex 1000 minus ratio, so a smaller ratio draws on
    // top. Ratio 0.5 gets 999.5 and ratio 2 gets 998, which lets large overspent squares that
    // spill out of their cell pass under their neighbours.
    Box(
        modifier =
            modifier.height(Dimens.calendarCell)
                .widthIn(min = Dimens.calendarCell)
                .fillMaxWidth()
                .zIndex(
                    if (dayData == null) {
                        0f
                    } else {
                        -ratio + 1000f
                    },
                ),
        contentAlignment = Alignment.Center,
    ) {
        // The background tile is 2dp smaller than the cell. Its border alpha is capped at 0.4
        // while the ratio is below 1, and once the budget is reached it uses the border color's
        // own alpha.
        Box(
            modifier =
                Modifier.size(Dimens.calendarCell - 2.dp)
                    .background(
                        lerp(
                            MaterialTheme.colorScheme.surface,
                            MaterialTheme.colorScheme.surfaceVariant,
                            0.3f,
                        ).copy(alpha = 0.8f),
                        shape = RoundedCornerShape(10.dp),
                    )
                    .border(
                        width = 2.dp,
                        color = colors.border.copy(alpha = minOf(if (ratio < 1f) 0.4f else 1f, colors.border.alpha)),
                        shape = RoundedCornerShape(10.dp),
                    ),
            contentAlignment = Alignment.Center,
        ) {
            if (dayData != null) {
                // Fill alpha stays 0.5 up to ratio 1, then falls linearly to 0.2 at ratio 3 and
                // stays there. For example, ratio 2 gives 0.2 + 0.3 × 0.5 = 0.35.
                val multiplier = 
                    if (ratio > 1f) {
                        0.2f + 0.3f * (1f - (ratio.coerceIn(1f, 3f) - 1f) / 2f)
                    } else {
                        0.5f
                    }
                // requiredSize ignores the parent's constraints, so the square's side of cell ×
                // ratio can grow past the cell when over budget. Its corner radius is 10dp ×
                // max(ratio, 0.7)^1.8, which is about 34.8dp at ratio 2 and about 5.3dp at ratio
                // 0.5.
                Box(
                    modifier =
                        Modifier.requiredSize(Dimens.calendarCell * ratio)
                            .background(
                                color = colors.border.copy(alpha = multiplier),
                                shape = RoundedCornerShape(10.dp * ratio.coerceAtLeast(0.7f).pow(1.8f)),
                            ),
                )
            }
            
            // The day number is composed after the fill square, so it is drawn over it.
            Text(
                text = date.dayOfMonth.toString(),
                modifier =
                    Modifier
                        .fillMaxSize()
                        .wrapContentSize(Alignment.Center),
                color = colors.text,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

// Named apart from DayKt's DayOfWeekHeading and MonthHeader.kt's MonthHeader, which take the same
// parameters in this package.
@Composable
fun SpendsDayOfWeekHeading(
    label: String,
    modifier: Modifier = Modifier,
) {
    // The label cell takes the calendar cell's height and minimum width, so headings line up with
    // the day columns.
    Box(
        modifier =
            modifier
                .height(Dimens.calendarCell)
                .widthIn(min = Dimens.calendarCell)
                .fillMaxWidth()
                .background(Color.Transparent),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            modifier =
                Modifier.fillMaxSize()
                    .wrapContentHeight(Alignment.CenterVertically),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
            style = MaterialTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
fun DaysOfWeek(locale: Locale) {
    // Emits one heading per entry of weekDays(locale), in that order, each labeled by shortName().
    for (dayOfWeek in weekDays(locale)) {
        SpendsDayOfWeekHeading(
            label = dayOfWeek.shortName(),
        )
    }
}

@Composable
fun SpendsMonthHeader(
    modifier: Modifier,
    month: YearMonth,
) {
    // The title is aligned to the bottom of a row one cell high, and weight(1f) lets the text take
    // the remaining width after its 24dp start padding.
    Row(
        modifier =
            modifier
                .height(height = Dimens.calendarCell),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = prettyYearMonth(month),
            modifier = Modifier.padding(start = 24.dp).weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

@Composable
fun Week(
    page: CalendarPage,
    weekSpec: MonthWeek,
    spendingDays: Map<LocalDate, DaySummary>,
) {
    val month = weekSpec.month
    val monthStart = month.atDay(1)
    // The week's first day is the 1st of the month plus index weeks, snapped back to the locale's
    // first weekday. For example, if the week starts on Monday and the month starts on a
    // Wednesday, week 0 begins two days before the 1st, and those two days fall outside the month
    // and are left blank.
    val weekStart = monthStart.plusWeeks(weekSpec.index.toLong())
    repeat(7) {
        val date =
            weekStart.with(TemporalAdjusters.previousOrSame(weekDaysOfLocale()[0]))
                .plusDays(it.toLong())
        val inMonth = date.month == month.month
        val minDate = page.minDate
        val maxDate = page.maxDate
        // Both bounds are inclusive, and a null bound leaves that side open.
        val inRange = 
            if ((minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate))) {
                true
            } else {
                false
            }
        if (inMonth && inRange) {
            DayCell(
                date,
                spendingDays,
                Modifier,
            )
        } else {
            // The placeholder keeps the seven slots aligned when a day is not shown.
            Box(modifier = Modifier.size(Dimens.calendarCell))
        }
    }
}

@Composable
fun SpendsCalendar(
    modifier: Modifier,
    spends: BigDecimal,
    transactions: List<Transaction>,
    initialDisplayedMonth: Date?,
    selectedDate: Date?,
    settings: CalendarSettings,
) {
    val context = LocalContext.current

    // The first configured locale is passed to DayGridContent for the grid.
    val locale = LocalConfiguration.current.locales[0]

    // The fold is recomputed only when the transactions list changes. It merges only adjacent
    // transactions that DateUtils.isSameDay puts on the same day, so a later run for the same date
    // replaces the earlier entry in the map.
    val spendingDays =
        remember(transactions) {
            run {

                val map = mutableMapOf<LocalDate, DaySummary>()

                var currentDay: DaySummary? = null
                var currentTotal = BigDecimal.ZERO

                // The entry is keyed by the summary's date converted to a LocalDate in the system
                // default zone.
                fun finalizeCurrentDay() {
                    currentDay?.let { dt ->
                        map[dt.date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()] =
                            dt
                    }
                }
                for (it in transactions) {
                    // Income is skipped entirely, so it neither adds to spent nor starts a day.
                    if (it.type == TransactionType.INCOME) {
                        continue
                    }
                    val amount = it.amount
                    val previous = currentDay
                    if (previous != null && DateUtils.isSameDay(previous.date.time, it.date.time)) {
                        // Continue adding to same day
                        val isBudget = it.type == TransactionType.SET_DAILY_BUDGET
                        // A SET_DAILY_BUDGET on the same day replaces the budget without touching
                        // spent or the transaction list. Every other type adds its amount and is
                        // appended to the list.
                        if (!isBudget) currentTotal += amount
                        currentDay =
                            DaySummary(
                                date = previous.date,
                                transactions =
                                    if (isBudget) previous.transactions else previous.transactions + it,
                                budget = if (isBudget) amount else previous.budget,
                                spent = currentTotal,
                            )
                    } else {
                        finalizeCurrentDay()

                        // On a day change, currentDay still holds the previous day's summary, so a
                        // non-budget transaction inherits its budget, or zero for the first day.
                        // For example, a day 1 budget of 50 followed by a day 2 expense of 10
                        // gives day 2 a budget of 50 and spent of 10.
                        currentTotal = 
                            when (it.type) {
                                TransactionType.SET_DAILY_BUDGET -> {
                                    currentDay =
                                        DaySummary(
                                            date = it.date,
                                            transactions = emptyList(),
                                            budget = amount,
                                            spent = BigDecimal.ZERO,
                                        )
                                    BigDecimal.ZERO
                                }
                                else -> {
                                    val budget = currentDay?.budget ?: BigDecimal.ZERO
                                    currentDay =
                                        DaySummary(
                                            date = it.date,
                                            transactions = listOf(it),
                                            budget = budget,
                                            spent = amount,
                                        )
                                    amount
                                }
                            }
                    }
                }

                // The loop stores a day only when the next day starts, so the last day is stored
                // here.
                finalizeCurrentDay()
                map
            }
        }

    // remember has no keys, so this state is built once. Later changes to initialDisplayedMonth or
    // selectedDate do not rebuild it.
    val calendarState =
        remember {
            mutableStateOf(
                CalendarState(
                    context = context,
                    initialDisplayedMonth = initialDisplayedMonth,
                    initialSelectedDate = selectedDate,
                    initialWeekStart = null,
                ),
            )
        }

    // The card uses the same 30% blend of surface toward surfaceVariant as the day tiles, so the
    // tiles read as slightly translucent insets.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(22.dp),
        colors =
            CardDefaults.cardColors(
                containerColor = lerp(
                    MaterialTheme.colorScheme.surface,
                    MaterialTheme.colorScheme.surfaceVariant,
                    0.3f
                ),
            ),

        ) {
        run {

            DayGridContent(
                calendarState = calendarState,
                locale = locale,
                spendingDays = spendingDays,
            )

        }
    }
}
