/*
 * Draws the add-spent row of a Glance widget: a label rendered as an image, then a tinted add
 * icon, both scaled to the widget size. The large size uses 8dp end padding, 22sp text and a 32dp
 * icon. The small size uses 4dp, 14sp, 24dp and the short label. Any other size uses 6dp, 18sp and
 * 28dp.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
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

@Composable
fun RowScope.MinimalWidgetRowContent(widgetSize: DpSize, context: Context)
{
    // Only the end padding varies, which sets the gap between the label and the icon.
    val modifier = GlanceModifier.padding(
        start = 0.dp,
        top = 0.dp,
        end = if(widgetSize == MinimalWidget.sizeL) 8.dp else if(widgetSize == MinimalWidget.sizeS) 4.dp else 6.dp,
        bottom = 0.dp
    )
    val text = context.resources.getString(if(widgetSize == MinimalWidget.sizeS) R.string.add_spent_short else R.string.add_spent)
    // The label and the icon both use onSurface, so they share one color.
    TextAsImage(
        modifier,
        text,
        TextStyle(
            color = GlanceTheme.colors.onSurface,
            fontSize = if(widgetSize == MinimalWidget.sizeL) 22.sp else if(widgetSize == MinimalWidget.sizeS) 14.sp else 18.sp,
            fontWeight = FontWeight.Medium)
    )

    // The non-null assertion throws if the drawable resolves to null. The drawable is turned into
    // a bitmap for ImageProvider.
    val drawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_add, null)!!
    val imageModifier = GlanceModifier.size(if(widgetSize == MinimalWidget.sizeL) 32.dp else if(widgetSize == MinimalWidget.sizeS) 24.dp else 28.dp)
    Image(
        provider = ImageProvider(drawable.toBitmap()),
        contentDescription = null,
        modifier = imageModifier,
        colorFilter = ColorFilter.tint(GlanceTheme.colors.onSurface)
    )
}
