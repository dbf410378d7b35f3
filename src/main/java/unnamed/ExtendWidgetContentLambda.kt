/*
 * Draws a Glance widget's rounded, full-size background box and places ExtendWidgetBoxContent
 * inside it. The budget data, size, context, amount and label pass straight through, together with
 * text and image colours read from composition locals.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import com.bradelin.goledger.R
import com.bradelin.goledger.widget.extend.ExtendWidget
import java.math.BigDecimal

class ExtendWidgetContentLambda(
    val size: DpSize,
    val widgetData: BudgetMode,
    val context: Context,
    val amount: BigDecimal,
    val label: String
) {
    @Composable
    operator fun invoke() {
        // Comes from the nearest provider of this local above the content.
        val textColor: ColorProvider = LocalWidgetTextColor.current
        val imageTint: ColorProvider = LocalWidgetImageTint.current
        // Only sizeXxl and sizeXl get 8dp padding. Any other DpSize, compared by equality, gets
        // 0dp.
        Box(
            modifier = GlanceModifier
                .cornerRadius(32.dp)
                .fillMaxSize()
                .background(ImageProvider(R.drawable.extend_widget_background))
                .padding(if (size == ExtendWidget.sizeXxl || size == ExtendWidget.sizeXl) 8.dp else 0.dp)
        ) {
            // A new ExtendWidgetBoxContent is built and invoked on every composition of this box.
            ExtendWidgetBoxContent(widgetData, size, context, imageTint, amount, label, textColor)()
        }
    }
}
