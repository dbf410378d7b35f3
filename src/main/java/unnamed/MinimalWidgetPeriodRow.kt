/*
 * Fills a Glance row with the period-setting title and a forward arrow, both in the theme's
 * primary colour. The title is drawn through TextAsImage. The widget's DpSize picks three scaled
 * values: the title's end gap, its font size and the arrow's size. MinimalWidget.sizeL gets the
 * largest values, sizeS the smallest, and any other size falls between them.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import com.bradelin.goledger.R
import com.bradelin.goledger.widget.minimal.MinimalWidget

class MinimalWidgetPeriodRow(
    private val context: Context,
    private val size: DpSize,
) {
    @Composable
    operator fun RowScope.invoke() {
        val pad = GlanceModifier.padding(
            start = 0.dp,
            top = 0.dp,
            end = when (size) {
                // The when matches DpSize by equality, so only the exact sizeL and sizeS values
                // get 6.dp and 2.dp. Every other size, including sizes close to these, gets 4.dp.
                MinimalWidget.sizeL -> 6.dp
                MinimalWidget.sizeS -> 2.dp
                else                -> 4.dp
            },
            bottom = 0.dp,
        )
        TextAsImage(
            pad,
            context.resources.getString(R.string.set_period_title),
            TextStyle(
                color = GlanceTheme.colors.primary,
                fontSize = when (size) {
                    MinimalWidget.sizeL -> 16.sp
                    MinimalWidget.sizeS -> 12.sp
                    else                -> 14.sp
                },
                fontWeight = FontWeight.Bold,
            ),
            false,
        )
        // The !! throws if the drawable lookup returns null. The drawable is rasterized with
        // toBitmap so that ImageProvider can take it as a Bitmap.
        val arrowDrawable = androidx.core.content.res.ResourcesCompat
            .getDrawable(context.resources, R.drawable.ic_arrow_forward, null)!!
        Image(
            provider = ImageProvider(arrowDrawable.toBitmap()),
            contentDescription = null,
            modifier = GlanceModifier.size(
                when (size) {
                    MinimalWidget.sizeL -> 22.dp
                    MinimalWidget.sizeS -> 14.dp
                    else                -> 20.dp
                }
            ),
            colorFilter = ColorFilter.tint(GlanceTheme.colors.primary),
        )
    }
}
