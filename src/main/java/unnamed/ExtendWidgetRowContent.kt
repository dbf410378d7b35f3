/*
 * Emits a Glance widget row's trailing action, which is the period-setting title passed to
 * TextAsImage followed by a forward-arrow image. Text and icon sizes both step up for the two
 * largest widget sizes, and one color provider colors both so they always match.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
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
import androidx.compose.ui.unit.dp

import com.bradelin.goledger.R
import com.bradelin.goledger.widget.extend.ExtendWidget

/**
 * context is used only for resources, size only to choose dimensions, and colorProvider for both
 * the text and the icon tint.
 */
class ExtendWidgetRowContent(
    val context: Context,
    val size: DpSize,
    val colorProvider: ColorProvider
) {
    /**
     * As an extension invoke, the content is called inside a Glance Row and emits the text first,
     * then the icon.
     */
    @Composable
    operator fun RowScope.invoke() {
        // Only the end padding is non-zero, which separates the text from the icon.
        val modifier = GlanceModifier.padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)

        val text = context.resources.getString(R.string.set_period_title)
        // Sizes are compared for equality with ExtendWidget's constants, so every other size,
        // including any lying between them, gets the smaller 16sp.
        val fontSize = when (size) {
            ExtendWidget.sizeXl, ExtendWidget.sizeXxl -> 18.sp
            else -> 16.sp
        }
        TextAsImage(
            modifier = modifier,
            text = text,
            style = TextStyle(
                color = colorProvider,
                fontWeight = FontWeight.Bold,
                fontSize = fontSize
            )
        )

        // The !! throws if the drawable cannot be loaded. The drawable is turned into a bitmap at
        // its intrinsic size because Glance's ImageProvider takes a bitmap here.
        val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_arrow_forward, null)!!
        val iconSize = when (size) {
            // Icon size follows the same two-tier rule as the font size.
            ExtendWidget.sizeXl, ExtendWidget.sizeXxl -> 32.dp
            else -> 24.dp
        }
        Image(
            provider = ImageProvider(drawable.toBitmap()),
            contentDescription = null,
            modifier = GlanceModifier.size(iconSize),
            colorFilter = ColorFilter.tint(colorProvider)
        )
    }
}
