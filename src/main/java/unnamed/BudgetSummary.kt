/*
 * Renders the budget summary card: a header, a row pairing a history card with a date-range card,
 * then action buttons. Only calendarSettings is observed; budget and both dates are read from
 * their current values each time this composes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.data.SpendsViewModel
import java.math.BigDecimal
import java.util.Date

@Composable
internal fun BudgetSummary(model: SpendsViewModel = hiltViewModel(), onClick: () -> Unit) {
  // Until the first emission, the card shows an empty state with TextSelectionMode.NONE.
  val state by model.calendarSettings.observeAsState(CalendarSettings(null, TextSelectionMode.NONE))
  // Non-null assertion: budget, startDate and endDate must already hold values when this composes,
  // or it throws.
  val budget: BigDecimal = model.budget.value!!
  Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {
    SummaryHeader(Modifier, true)
    ComposeNodeLayout.verticalSpacer(16f, Modifier)
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, so the two cards
    // can share one height.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top) {
      val startDate: Date = model.startDate.value!!
      val endDate: Date = model.endDate.value!!
      // Weight 1 gives HistoryCard whatever width DateRangeCard leaves, and showDetails false
      // keeps it compact.
      HistoryCard(modifier = Modifier.weight(1f),
        budget = budget,
        spend = state,
        startDate = startDate,
        endDate = endDate,
        showDetails = false)
      DateRangeCard(null, startDate, endDate)
    }

    ActionButtons { onClick() }
  }
}
