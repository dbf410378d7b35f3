/*
 * Builds the end-of-period summary from the transaction table's LiveData and from the spends view
 * model's currency settings and period dates, each observed as Compose state. Only SPENT
 * transactions feed the sections. tagUsages turns them into one ordered, coloured list that both
 * the donut and the per-tag rows read, so the two always agree. The total card, tag rows, min/max
 * cards and calendar wait until the currency settings arrive. A one-shot effect runs
 * LongPressEffect and then hides the confetti overlay after five seconds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import kotlinx.coroutines.delay
import java.math.BigDecimal

/**
 * The "finishPeriod" route: the period's spends split by tag (donut and one row per tag, largest
 * first), the total spent over the period's dates, the smallest and the largest spend, the trend
 * of the spends, the spends calendar over the period's days, and the way back to the wallet for a new period; confetti celebrates the end of
 * the period. Opening the wallet closes this sheet (onClose), which would otherwise stay over it.
 */
@Composable
fun FinishPeriod(
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    onClose: NodeFactory,
) {
    val context = LocalContext.current
    // Remembered per view model, so the LiveData query is not rebuilt on every recomposition.
    val spendsData = remember(spendsViewModel) { spendsViewModel.repository.database.getTransactionDao().getAll() }
    // Starting from an empty list means spent is empty, and the no-spends text shows, until the
    // first emission arrives.
    val spends by spendsData.observeAsState(emptyList())
    val settings by spendsViewModel.calendarSettings.observeAsState()
    val startDate by spendsViewModel.startDate.observeAsState()
    val endDate by spendsViewModel.endDate.observeAsState()
    // Recomputed on every recomposition; only transactions of type SPENT count anywhere below.
    val spent = spends.filter { it.type == TransactionType.SPENT }
    val other = stringResource(R.string.other)
    // Tag colours cycle through these four entries: the fifth tag by size gets primary again, the
    // sixth secondary.
    val palette = listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.tertiary, MaterialTheme.colorScheme.error)
    val haptic = LocalHapticFeedback.current
    BoxWithConstraints(Modifier.fillMaxSize()) {
    // The period is over: confetti bursts from both sides when the screen opens, and leaves (its
    // frame loop with it) once the longest-lived particles have faded.
    var celebrating by remember { mutableStateOf(true) }
    // The Unit key runs this once per entry into composition, so recompositions never restart the
    // five-second timer.
    LaunchedEffect(Unit) {
        // Receives the box scope and a third of the box's maximum height in pixels; on a 2400 px
        // tall box that is 800f.
        LongPressEffect(appViewModel, this@BoxWithConstraints, constraints.maxHeight / 3f, haptic)
        // Both calls run in sequence in one coroutine, so the wait starts only after
        // LongPressEffect returns.
        delay(5000L)
        celebrating = false
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.finish_period_title), style = MaterialTheme.typography.titleLarge)
        if (spent.isEmpty()) {
            Text(stringResource(R.string.no_spends))
        } else {
            // Keys compare by equality, so the fresh lists from filter and listOf cause a
            // regrouping only when their contents change.
            val tags = remember(spent, palette) { tagUsages(spent, other, palette) }
            DonutChartKt.DonutChart(Modifier.size(160.dp), tags, PaddingValues(0.dp), currentComposer, 0)
            val currency = settings
            val start = startDate
            if (currency != null && start != null) {
                // Summed exactly in BigDecimal: spends of 12.50 and 7.25 give 19.75, with no
                // floating-point rounding.
                val total = spent.fold(BigDecimal.ZERO) { sum, spend -> sum.add(spend.amount) }
                SpentCard(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    title = ObjectUtils.formatCurrencyShort(context, total, currency, 0, 0, 120),
                    value = stringResource(R.string.spent_budget),
                    colors = CardDefaults.cardColors(),
                    content = { StatCardContent3(start, true, endDate).invoke(this) },
                    background = {},
                )
            }
            // The rows follow the same largest-first order and colours as the donut, because both
            // read the same tags list.
            if (currency != null) {
                for (tag in tags) {
                    TagAmountContent(tag.isSpecial, tag.name, context, tag.amount, currency).invoke()
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    MinMaxSpentCardKt.MinMaxSpentCard(Modifier.weight(1f).height(160.dp), true, spent, currency, currentComposer, 0)
                    MinMaxSpentCardKt.MinMaxSpentCard(Modifier.weight(1f).height(160.dp), false, spent, currency, currentComposer, 0)
                }
            }
            // Drawn even while the currency settings are still null, unlike the sections around
            // it.
            SpendsChartKt.SpendsChart(Modifier.fillMaxWidth().height(120.dp), spent, null, 0, 0, PaddingValues(vertical = 8.dp), currentComposer, 0)
            if (currency != null) {
                // Recomputes the same SPENT total as the card above and also passes the full
                // transaction list.
                SpendsCalendar(Modifier.fillMaxWidth().padding(vertical = 8.dp), spent.fold(BigDecimal.ZERO) { sum, spend -> sum.add(spend.amount) }, spends, startDate, endDate, currency)
            }
        }
        // onClose runs before the navigation, so the sheet is dismissed first and the wallet opens
        // beneath it.
        Button(onClick = { onClose(); appViewModel.navigate(PathState("wallet")) }) {
            Text(stringResource(R.string.set_period_title))
        }
    }
    // Composed after the column and sized to the whole box, so the confetti covers the scrolling
    // content.
    if (celebrating) {
        Confetti(Modifier.matchParentSize(), appViewModel.confetti)
    }
    }
}

/**
 * Spends summed by tag (the comment), largest first; spends without a tag are summed under
 * otherLabel as the special usage. Colours go round the palette.
 */
fun tagUsages(spends: List<Transaction>, otherLabel: String, palette: List<Color>): List<TagUsage> =
    spends.groupBy { it.comment.trim() }
        .map { (tag, group) ->
            TagUsage(tag.ifEmpty { otherLabel }, group.fold(BigDecimal.ZERO) { sum, spend -> sum.add(spend.amount) }, null, tag.isEmpty())
        }
        .sortedByDescending { it.amount }
        .onEachIndexed { index, usage -> usage.color = PillStyle(palette[index % palette.size]) }
