package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.DpSize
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

class AddIconRowContent(
    private val context: Context,
    private val size: DpSize,
    private val colorProvider: ColorProvider,
) : ComposableFunction3<RowScope, Composer, Int, Unit>  {

    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        // Throws if the drawable cannot be loaded, rather than drawing nothing.
        val colorDrawable = ResourcesCompat.getDrawable(context.resources, R.drawable.ic_add, null)!!
        // Larger widget sizes get a bigger add icon
        val imageSize = when {
            size == ExtendWidget.sizeXxl || size == ExtendWidget.sizeXl || size == ExtendWidget.sizeL -> { 32 }
            else -> { 24 }
        }
        // Glance needs a bitmap provider here, so the drawable is rasterized and then tinted with
        // the given color.
        Image(
            provider = ImageProvider(colorDrawable.toBitmap()),
            contentDescription = null,
            modifier = GlanceModifier.size(imageSize.dp),
            colorFilter = ColorFilter.tint(colorProvider)
        )
    }

}
