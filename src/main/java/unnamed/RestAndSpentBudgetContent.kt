/*
 * Draws a budget card whose background fill spans fillRatio of the width with a wavy edge, and
 * overlays an amount, a label and the period name on it. showSpent picks which figure and label
 * appear, and currencyFormat feeds formatAmount. wavePhase is read during composition, so
 * animating it redraws the wave. isCompact centers the text, enlarges the amount, strengthens the
 * wave and adds vertical spacing.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import com.bradelin.goledger.R
import com.bradelin.goledger.base.WavyShape
import java.math.BigDecimal

class RestAndSpentBudgetContent(
    val isCompact: Boolean,
    val palette: BudgetPalette,
    val fillRatio: BigDecimal,
    val wavePhase: Animatable<Float, *>,
    val context: Context,
    val totalBudget: BigDecimal,
    val spentAmount: BigDecimal,
    val showSpent: State<Boolean>,
    val currencyFormat: State<CalendarSettings>,
    val periodName: String,
) {

    @Composable
    fun ColumnScope.Content() {
        val originalContentColor = LocalContentColor.current
        // IntrinsicSize.Min sizes this box to the text column's height, so the fill layer's
        // fillMaxHeight gets exactly that height.
        Box(modifier = Modifier.height(IntrinsicSize.Min).fillMaxWidth()) {
            // The wave shape's second argument is multiplied by a factor that stays 1 below a
            // ratio of 0.96 and falls linearly to 0 at 1. For example, compact with ratio 0.98
            // gives 3.5 × (1 − 0.02/0.04) = 1.75, and any ratio above 1 is clamped to give 0.
            Box(modifier = Modifier.fillMaxHeight().fillMaxWidth()) {
                // The wave flattens out as the fill ratio approaches 100%
                val waveShape = WavyShape(
                    if (isCompact) 70f else 40f,
                    (if (isCompact) 3.5f else 2f) *
                        (1f - (fillRatio.toFloat().coerceIn(0.96f, 1f) - 0.96f) / (1f - 0.96f)),
                    wavePhase.value,
                )
                // fillMaxWidth treats fillRatio as a fraction of the card width, so 0.25 fills a
                // quarter, and the background is drawn in the wave shape's outline.
                Box(
                    modifier = Modifier
                        .background(palette.fillColor, waveShape)
                        .fillMaxHeight()
                        .fillMaxWidth(fillRatio.toFloat())
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(horizontal = 24.dp, vertical = 16.dp)),
                horizontalAlignment = if (isCompact) Alignment.CenterHorizontally else Alignment.Start,
            ) {
                if (isCompact) {
                    Spacer(modifier = Modifier.height(36.dp))
                }
                // The remaining figure is totalBudget minus spentAmount, which goes negative once
                // spending passes the budget, e.g. 100 − 120 = −20.
                val amount = if (showSpent.value) {
                    spentAmount
                } else {
                    totalBudget.subtract(spentAmount)
                }
                val formattedAmount = formatAmount(context, amount, currencyFormat.value)
                val amountFontSize = if (isCompact) {
                    MaterialTheme.typography.headlineLarge.fontSize
                } else {
                    MaterialTheme.typography.titleLarge.fontSize
                }
                // softWrap false keeps the amount on one line, and Ellipsis truncates it when it
                // is wider than the card.
                Text(
                    text = formattedAmount,
                    fontSize = amountFontSize,
                    lineHeight = 0.2.em,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = MaterialTheme.typography.displayMedium,
                )
                val label = if (showSpent.value) {
                    stringResource(R.string.spent_budget)
                } else {
                    stringResource(R.string.rest_budget)
                }
                // Drawn in the captured content color at 60% alpha, giving the label a dimmer
                // tone.
                Text(
                    text = label,
                    color = originalContentColor.copy(alpha = 0.6f),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    style = MaterialTheme.typography.labelMedium,
                )
                if (isCompact) {
                    Spacer(modifier = Modifier.height(24.dp))
                } else {
                    Spacer(modifier = Modifier.height(4.dp))
                }
                // Re-provides the color read on entry to Content for PeriodNameContent.
                CompositionLocalProvider(LocalContentColor provides originalContentColor) {
                    PeriodNameContent(periodName, isCompact)
                }
            }
        }
    }
}
