/*
 * Builds the contents of a Glance widget row as an extension on RowScope, with a look that depends
 * on the budget mode and the widget's size class. In NORMAL mode it draws one medium-weight label
 * through TextAsImage. In every other mode it draws a tinted info icon followed by a bold label,
 * with the text chosen by whether the mode is NEW_DAILY. Size class picks font and icon sizes by
 * matching against ExtendWidget size constants, and any unmatched size falls back to the smaller
 * value. All strings and drawables are loaded through the supplied context's resources.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

import com.bradelin.goledger.R
import com.bradelin.goledger.widget.extend.ExtendWidget

/**
 * colorProvider is used both as text color and as icon tint, so one value keeps the label and the
 * icon matched.
 */
class ExtendWidgetRow(
    private val mode: BudgetMode,
    private val context: Context,
    private val sizeClass: DpSize,
    private val colorProvider: ColorProvider,
) {
    @Composable
    operator fun RowScope.invoke() {
        if (mode == BudgetMode.NORMAL) {
            TextAsImage(
                GlanceModifier.padding(
                    start = 0.dp,
                    end = 0.dp,
                ),
                context.resources.getString(R.string.rest_budget_for_today),
                TextStyle(
                    color = colorProvider,
                    fontSize = when (sizeClass) {
                        // sizeXxl, sizeXl and sizeL get 16sp and everything else gets 12sp; unlike
                        // the bold label below, sizeL counts as large here.
                        ExtendWidget.sizeXxl, ExtendWidget.sizeXl,
                        ExtendWidget.sizeL, -> 16.sp

                        else -> 12.sp
                    },
                    fontWeight = FontWeight.Medium,
                ),
            )
        } else {
            // The drawable is rasterised with toBitmap before it goes to ImageProvider; the !!
            // makes a missing ic_info drawable throw rather than draw nothing.
            Image(
                provider = ImageProvider(
                    bitmap = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.ic_info,
                        null,
                    )!!.toBitmap(),
                ),
                contentDescription = null,
                modifier = GlanceModifier.size(
                    when (sizeClass) {
                        // Only sizeXxl and sizeXl get the 18dp icon, while sizeL and any other
                        // class get 16dp.
                        ExtendWidget.sizeXxl,
                        ExtendWidget.sizeXl,
                        -> 18.dp

                        else -> 16.dp
                    },
                ),
                colorFilter = ColorFilter.tint(colorProvider),
            )
            // The 8dp start padding separates this label from the icon drawn just before it in the
            // row.
            TextAsImage(
                GlanceModifier.padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp,
                ),
                context.resources.getString(
                    if (mode == BudgetMode.NEW_DAILY) {
                        // NEW_DAILY shows the short new-daily string.
                        R.string.new_daily_budget_short
                    } else {
                        // Any mode that is neither NORMAL nor NEW_DAILY ends up here.
                        R.string.budget_end
                    },
                ),
                TextStyle(
                    color = colorProvider,
                    fontSize = when (sizeClass) {
                        // Here sizeL falls into the 12sp branch, so an L widget gets a 16sp label
                        // in NORMAL mode but a 12sp label in the other modes.
                        ExtendWidget.sizeXxl, ExtendWidget.sizeXl -> 16.sp
                        else -> 12.sp
                    },
                    fontWeight = FontWeight.Bold,
                ),
            )
        }
    }
}
