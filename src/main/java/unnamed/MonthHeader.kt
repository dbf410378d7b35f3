/*
 * Shows one header row holding the formatted month as a title-styled label, inset 24 dp from the
 * start edge.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.YearMonth

// Helper composable for the month header row
@Composable
fun MonthHeader(modifier: Modifier, month: YearMonth) =
    Row(modifier, Arrangement.Start, Alignment.Top) {
        // weight(1f) gives the label all row width left after its padding; the text itself comes
        // from prettyYearMonth.
        Text(
            prettyYearMonth(month),
            Modifier
                .padding(start = 24.dp)
                .weight(1f),
            style = MaterialTheme.typography.titleMedium
        )
    }
