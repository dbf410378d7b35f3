/*
 * Glance composable for the minimal widget: invoke unpacks the size once and wraps everything in a
 * single clickable row. It picks one of two row contents from the budget mode and passes both the
 * unpacked size and the context down.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import com.bradelin.goledger.widget.WidgetReceiver

/**
 * The minimal widget's one row, which opens the app: "set the budget" without an active period,
 * "add a spend" with one. The size arrives packed, as MinimalWidgetBody holds it.
 */
class MinimalWidgetColumn(val state: BudgetMode, val context: Context, val size: Long) {
    @Composable
    operator fun ColumnScope.invoke() {
        val widgetSize = dpSize(size)
        Row(
            modifier = GlanceModifier.clickable(WidgetReceiver.editorAction(context)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only NOT_SET and END_PERIOD show the period prompt; every other mode gets the spend
            // row, and the click action is the same for both.
            if (state == BudgetMode.NOT_SET || state == BudgetMode.END_PERIOD) {
                with(MinimalWidgetPeriodRow(context, widgetSize)) { invoke() }
            } else {
                MinimalWidgetRowContent(widgetSize, context)
            }
        }
    }
}
