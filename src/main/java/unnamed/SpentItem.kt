/*
 * Renders one spent transaction as a padded column: a row with the formatted amount on the left
 * and its date on the right, followed by the comment when it is not empty. The amount column takes
 * the width the date leaves, and neither single-line text wraps.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun SpentItem(
    transaction: Transaction,
    currency: CalendarSettings,
    modifier: Modifier = Modifier,
) {
    // The context is passed to formatAmount with the currency settings to build the amount text.
    val context = LocalContext.current
    Column(
        modifier
            .padding(bottom = 14.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Row(
            Modifier
                .fillMaxWidth(),
            Arrangement.Start,
            Alignment.Top
        ) {
            // weight(1f) gives this column all row width left after the date box, so a long amount
            // is cut with an ellipsis rather than pushing the date out.
            Column(
                Modifier
                    .padding(start = 32.dp, top = 14.dp)
                    .weight(1f),
                Arrangement.Top,
                Alignment.Start
            ) {
                Text(
                    formatAmount(context, transaction.amount, currency),
                    fontSize = MaterialTheme.typography.headlineMedium.fontSize,
                    style = MaterialTheme.typography.headlineMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
            }

            Box(
                Modifier,
                Alignment.TopStart,
            ) {
                // The date does not wrap, and its 32 dp end padding mirrors the amount's 32 dp
                // start padding.
                Text(
                    DateUtils.formatDate(transaction.date),
                    Modifier
                        .align(Alignment.TopEnd)
                        .padding(start = 16.dp, top = 16.dp, end = 32.dp, bottom = 0.dp),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    softWrap = false,
                )
            }
        }

        // An empty comment adds no Text at all, so the item ends after the row plus the 14 dp
        // bottom padding.
        if (transaction.comment.isNotEmpty()) {
            // The comment wraps freely and is drawn at 70% of the onSurface alpha to set it apart
            // from the amount.
            Text(
                transaction.comment,
                Modifier.padding(horizontal = 32.dp),
                style = MaterialTheme.typography.bodyMedium,
                softWrap = true,
                color = MaterialTheme.colorScheme.onSurface.copy(
                    0.7f
                ),
            )
        }
    }
}
