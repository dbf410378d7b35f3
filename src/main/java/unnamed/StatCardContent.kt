/*
 * Renders the detail lines of a card for one Transaction: a small top gap, the entry's date with
 * time, and, when present, its comment beside a label icon. An instance holds the transaction and
 * is called like a composable function, taking a ColumnScope argument. Its children go into
 * whatever layout calls it. A null transaction renders only the gap.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.R

class StatCardContent(
    private val card: Transaction?
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // This is emitted before the null check, so a null transaction still leaves a 6dp gap and
        // nothing else.
        Spacer(Modifier.height(6.dp))
        if (card != null) {
            // The date is formatted with its time part included.
            Text(
                text      = DateUtils.formatDate(card.date, showTime = true),
                style     = MaterialTheme.typography.bodyMedium
            )
            // The label row is only shown when the entry has a label
            if (card.comment.isNotEmpty()) {
                Row(
                    modifier              = Modifier.padding(top = 4.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment     = Alignment.Top
                ) {
                    // The icon is decorative and has no content description. Its 2dp top padding
                    // shifts the 16dp icon down inside the top-aligned row.
                    Icon(
                        painter            = painterResource(R.drawable.ic_label),
                        contentDescription = null,
                        modifier           = Modifier.padding(top = 2.dp).size(16.dp)
                    )
                    Spacer(Modifier.width(6.dp))
                    // A long comment wraps within the space left after the icon and spacer.
                    Text(
                        text              = card.comment,
                        style             = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
