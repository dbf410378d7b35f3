/*
 * Lays out the extend widget as a full-size Glance column: a top status row, a weighted middle box
 * and a bottom click target. The packed size is computed once from size and shared by the middle
 * text, the edge overlay and the add column. Both possible bottom parts open the editor through
 * the same WidgetReceiver action.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.action.clickable
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import com.bradelin.goledger.widget.WidgetReceiver
import java.math.BigDecimal

/**
 * The extend widget's rows: the state label, the rest amount (or a title) under a fading edge,
 * and a row that opens the app: "set the budget" without an active period, the add icon with one.
 */
class ExtendWidgetBoxContent(
    val widgetData: BudgetMode,
    val size: DpSize,
    val context: Context,
    val imageTint: ColorProvider,
    val amount: BigDecimal,
    val label: String,
    val textColor: ColorProvider,
) {
    @Composable
    operator fun invoke() {
        val packed = packedSize(size)
        Column(modifier = GlanceModifier.fillMaxSize()) {
            // The top row has 24 dp padding at the sides and 16 dp on top.
            Row(
                modifier = GlanceModifier.padding(start = 24.dp, top = 16.dp, end = 24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                with(ExtendWidgetRow(widgetData, context, size, textColor)) { invoke() }
            }
            // defaultWeight gives the middle box all the height the top and bottom rows leave.
            Box(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
                Row(
                    modifier = GlanceModifier.fillMaxSize().padding(horizontal = 24.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Receives the row scope and current composer directly.
                    BudgetRowText(packed, widgetData, context, textColor, label, amount).invoke(this, currentComposer, 0)
                }
                // Drawn after the text row, this end-aligned row lies over it and forms the fading
                // edge.
                Row(
                    modifier = GlanceModifier.fillMaxSize(),
                    horizontalAlignment = Alignment.End,
                ) {
                    ExtendWidgetRowLambda(packed).invoke(this, currentComposer, 0)
                }
            }
            // NOT_SET and END_PERIOD get the set-budget row; every other mode gets the add column.
            if (widgetData == BudgetMode.NOT_SET || widgetData == BudgetMode.END_PERIOD) {
                // The whole padded row is the click target, as the whole column is in the other
                // branch.
                Row(
                    modifier = GlanceModifier.padding(24.dp).clickable(WidgetReceiver.editorAction(context)),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    with(ExtendWidgetRowContent(context, size, textColor)) { invoke() }
                }
            } else {
                Column(modifier = GlanceModifier.clickable(WidgetReceiver.editorAction(context))) {
                    ExtendWidgetColumnContent(context, packed, imageTint).invoke(this, currentComposer, 0)
                }
            }
        }
    }
}
