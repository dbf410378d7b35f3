/*
 * A small label-style text that shows how many calendar days a range spans, counting both ends.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.bradelin.goledger.R
import java.util.Date

/**
 * The length of a date range in days, both ends counted ("3 days").
 */
class DateSpanBadge(private val endDate: Date, private val startDate: Date) {
    @Composable
    operator fun invoke() {
        // The end date is passed first. The same day gives 1, and an end two days later gives 3.
        val days = DateUtils.daysBetween(endDate, startDate)
        // days serves both as the plural quantity and as the number written into the text.
        Text(
            text = pluralStringResource(R.plurals.days_count, days, days),
            modifier = Modifier.padding(horizontal = 8.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
