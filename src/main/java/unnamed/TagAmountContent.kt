/*
 * Shows one line of a tag summary: the label, an 8dp gap, and then the amount formatted by
 * `formatAmount` using the stored context and currency. The label is italic only when `isItalic`
 * is set, which `labelFontStyle` resolves. Neither text wraps; a long label is cut off with an
 * ellipsis.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.math.BigDecimal

public class TagAmountContent(isItalic: Boolean, label: String, context: Context, amount: BigDecimal, currency: CalendarSettings) {
    public val isItalic: Boolean = isItalic
    public val label: String = label
    public val context: Context = context
    public val amount: BigDecimal = amount
    public val currency: CalendarSettings = currency

    @Composable
    public operator fun invoke() {
        val modifier = Modifier
        val start = Arrangement.Start
        val centerVertically = Alignment.CenterVertically
        Row(
            modifier.padding(16.dp, 6.dp),
            start,
            centerVertically
        ) {
            // With `softWrap` off and `Ellipsis` overflow, a label wider than the space left is
            // cut to a single line ending in an ellipsis.
            Text(
                label,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                style = MaterialTheme.typography.bodyMedium.copy(fontStyle = labelFontStyle())
            )
            Spacer(modifier.width(8.dp))
            // The amount text keeps the default overflow, so it is not ellipsized the way the
            // label is.
            Text(
                formatAmount(context, amount, currency),
                softWrap = false,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * Maps the flag to one of two styles: true gives Italic and false gives Normal.
     */
    private fun labelFontStyle(): FontStyle {
        return if (this.isItalic) {
            FontStyle.Italic
        } else {
            FontStyle.Normal
        }
    }
}
