/*
 * Draws a tinted add icon for a Glance widget row. Invoking the class inside a RowScope loads the
 * drawable, picks its size from the widget size bucket, and renders it as an Image.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.RowScope
import androidx.glance.layout.size
import androidx.glance.unit.ColorProvider
import com.bradelin.goledger.R
import com.bradelin.goledger.widget.extend.ExtendWidget

class AddIconRowContent(
    private val context: Context,
    private val size: Long,
    private val colorProvider: ColorProvider,
) {

    @Composable
    operator fun RowScope.invoke() {
        // The !! throws if the resource can't be loaded. A null theme means no theme attributes
        // are resolved.
        val colorDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_add, null)!!
        // Larger widget sizes get a bigger add icon
        val imageSize = when (dpSize(size)) {
            // Example: if dpSize(size) gives sizeL, the icon is 32 dp, and any other bucket gives
            // 24 dp.
            ExtendWidget.sizeXxl, ExtendWidget.sizeXl, ExtendWidget.sizeL -> { 32 }
            else -> { 24 }
        }
        // The drawable is turned into a bitmap at its own size, then scaled to imageSize. A null
        // contentDescription makes accessibility skip it.
        Image(
            provider = ImageProvider(colorDrawable.toBitmap()),
            contentDescription = null,
            modifier = GlanceModifier.size(imageSize.dp),
            colorFilter = ColorFilter.tint(colorProvider)
        )
    }

}
