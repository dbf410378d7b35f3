/*
 * Draws a date range row below a 16 dp spacer, passing three children to a custom measure policy
 * built with the current density: the start date, a connecting history card, and the end date. The
 * highlighted flag raises the label size from labelSmall to bodySmall and widens the card's
 * horizontal padding from 8 to 16 dp. When the end date is also non-null, it adds a round badge
 * over the card. A missing end date is shown as a dash.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.util.Date

class StatCardContent3(
    val startDate: Date,
    val highlighted: Boolean,
    val endDate: Date?,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Spacer(modifier = Modifier.height(16.dp))
        // Density is read during composition and handed to a new policy instance on each
        // recomposition.
        val localDensity = LocalDensity.current
        // Start date, connecting line and end date share one row measured by a custom policy
        Layout(
            modifier = Modifier.height(IntrinsicSize.Min),
            measurePolicy = DateRangeMeasurePolicy(localDensity),
            content = {
                Column {
                    // Turning off softWrap and using an ellipsis keeps each date label on one
                    // line, cutting it off if the policy gives it too little width.
                    Text(
                        text = DateUtils.formatDate(startDate, "dd MMM", false),
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        fontSize = if (highlighted) MaterialTheme.typography.bodySmall.fontSize else MaterialTheme.typography.labelSmall.fontSize,
                    )
                }
                Box {
                    // Its fillMaxHeight relies on the IntrinsicSize.Min height set on the Layout,
                    // which limits the row to the content's minimum intrinsic height.
                    HistoryCard(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = (if(highlighted) 16 else 8).dp)
                            .fillMaxHeight(),
                        Color.Transparent,
                    )
                    // The badge is fixed at 24 dp whatever the card's height, with inverted
                    // colors: it fills with the current content color and draws its content in the
                    // surface color. It receives the end date first, then the start date.
                    if(endDate != null && highlighted) {
                        Surface(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .requiredHeight(24.dp),
                            color = LocalContentColor.current,
                            contentColor = MaterialTheme.colorScheme.surface,
                            shape = CircleShape,
                            content = {
                                DateSpanBadge(endDate, startDate).invoke()
                            }
                        )
                    }
                }
                Column(
                    horizontalAlignment = Alignment.End,
                ) {
                    // With no end date this label becomes a dash, and the badge above is skipped
                    // as well.
                    Text(
                        text = endDate?.let {
                            DateUtils.formatDate(it, "dd MMM", false)
                        } ?: "-",
                        style = MaterialTheme.typography.bodyMedium,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        fontSize = if (highlighted) MaterialTheme.typography.bodySmall.fontSize else MaterialTheme.typography.labelSmall.fontSize,
                    )
                }
            },
        )
    }
}
