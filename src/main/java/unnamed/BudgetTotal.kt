/*
 * Shows a daily budget summary when the budget and day count are both positive, and otherwise an
 * info row that explains why no figure can be computed. The per-day amount comes from
 * dailyBudgetOf and is formatted by formatAmount, which uses the current context and the given
 * calendar settings.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import java.math.BigDecimal

abstract class BudgetTotal {
    companion object {
        /**
         * JvmStatic lets Java code call showTotal as a static method on BudgetTotal rather than
         * through its companion.
         */
        @JvmStatic
        @Composable
        fun showTotal(budget: BigDecimal, extra: BigDecimal, days: Int, settings: CalendarSettings) {
            // The context is read from composition here because formatAmount needs it further
            // down.
            val context: Context = LocalContext.current
            // The current content color is captured so that the per-day line can be drawn at 70%
            // alpha of whatever color surrounds it.
            val color = LocalContentColor.current
            Column(Modifier, Arrangement.Top, Alignment.Start) {
                // Both checks must pass. A zero or negative budget, or zero or negative days, goes
                // to the else branch; for example, budget 0 over 30 days shows the info row.
                if (budget > BigDecimal.ZERO && days > 0) {
                    val total = stringResource(R.string.total_title)
                    val labelStyle = MaterialTheme.typography.titleMedium
                    Spacer(Modifier.height(16.dp))
                    Text(total, Modifier.padding(start = 64.dp, end = 16.dp), style = labelStyle)
                    Spacer(Modifier.height(4.dp))
                    // Divides at the scale of budget rounding down, then floors to a
                    // whole amount, so the per-day figure never overstates what fits the budget.
                    // For example, 1000 over 3 days gives 333, and 999.9 over 2 gives 499.9
                    // before the floor makes it 499.
                    val dayExpense = dailyBudgetOf(budget, days)
                    // The formatted amount fills the format argument of the per_day string
                    // resource.
                    Text(stringResource(R.string.per_day, formatAmount(context, dayExpense, settings)), Modifier.padding(start = 64.dp, end = 16.dp), color = color.copy(alpha = 0.7f))
                    Spacer(Modifier.height(16.dp))
                } else {
                    TextRow(
                        painter = painterResource(R.drawable.ic_info),
                        text = stringResource(R.string.unable_calc_budget),
                        supportingText = buildString {
                            // Each failed check adds its own dash line, so when both fail the info
                            // row lists two reasons, and the text always ends with a newline.
                            if (budget <= BigDecimal.ZERO) append("- ", stringResource(R.string.budget_must_greater_zero), "\n")
                            if (days <= 0) append("- ", stringResource(R.string.days_must_greater_zero), "\n")
                        })
                }
            }
        }

    }
}
