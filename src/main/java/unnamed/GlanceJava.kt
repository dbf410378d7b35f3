/*
 * Java widget code builds its layouts through these wrappers, which forward unchanged to Glance's
 * Row, Column and Image and to its padding and width modifiers. The JvmName on each composable
 * fixes its Java method name. A size crosses into Java as one Long that packedSize writes and
 * dpSize reads back.
 */
@file:JvmName("GlanceJava")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/*
 * Java-callable forms of Glance's layouts and modifiers that take Dp, alignment or content-scale
 * values: the library's JVM names for them hold a hyphen, which Java cannot call. Float arguments
 * are dp values; alignments and content scales arrive as the ints they wrap.
 */

fun padding(modifier: GlanceModifier, all: Float): GlanceModifier = modifier.padding(all.dp)

/**
 * The float is taken as dp: width(m, 48f) applies 48.dp.
 */
fun width(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(width.dp)

/**
 * A DpSize as Java holds it: the width's float bits in the high half, the height's in the low half.
 */
fun packedSize(size: DpSize): Long = packFloats(size.width.value, size.height.value)

/**
 * Glance's Row takes the horizontal alignment before the vertical one, and this signature keeps
 * that order.
 */
@JvmName("GlanceRow")
@Composable
fun GlanceRow(
    modifier: GlanceModifier,
    horizontalAlignment: Alignment.Horizontal,
    verticalAlignment: Alignment.Vertical,
    content: @Composable RowScope.() -> Unit,
) {
    // The arguments are forwarded positionally in Glance's own order.
    Row(modifier, horizontalAlignment, verticalAlignment, content)
}

@JvmName("GlanceColumn")
@Composable
fun GlanceColumn(
    modifier: GlanceModifier,
    verticalAlignment: Alignment.Vertical,
    horizontalAlignment: Alignment.Horizontal,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Column takes the vertical alignment first, the reverse of Row; the two alignment types
    // differ, so a swap would not compile.
    Column(modifier, verticalAlignment, horizontalAlignment, content)
}

@JvmName("GlanceImage")
@Composable
fun GlanceImage(
    provider: ImageProvider,
    contentDescription: String?,
    modifier: GlanceModifier,
    contentScale: ContentScale,
    colorFilter: ColorFilter?,
) {
    // A null colorFilter draws the image unfiltered.
    Image(provider, contentDescription, modifier, contentScale, colorFilter)
}

/**
 * The DpSize a packed value holds; the inverse of packedSize.
 */
fun dpSize(packed: Long): DpSize = DpSize(unpackFloat1(packed).dp, unpackFloat2(packed).dp)

/**
 * A bold text style of the given colour and size in sp.
 */
fun boldTextStyle(color: ColorProvider, fontSizeSp: Int): TextStyle =
    TextStyle(color = color, fontSize = fontSizeSp.sp, fontWeight = FontWeight.Bold)
