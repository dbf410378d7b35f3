/*
 * Stateless text composable in which only the typography depends on isCompact.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/**
 * The budget period's name under the card's amount, on one line; the compact (large, centred) card
 * shows it larger.
 */
@Composable
fun PeriodNameContent(periodName: String, isCompact: Boolean) {
    // softWrap false keeps the name on one line, and Ellipsis cuts a name that is too long with an
    // ellipsis at its end.
    Text(
        text = periodName,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        style = if (isCompact) MaterialTheme.typography.labelLarge else MaterialTheme.typography.labelSmall,
    )
}
