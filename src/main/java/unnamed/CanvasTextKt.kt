/*
 * Draws a string into a bitmap with a variable font and shows that bitmap in a Glance Image.
 * TextAsImage measures the text in pixels, sets the image width in dp from that size, and passes
 * in a bitmap from renderTextBitmap. Measuring and drawing each build a new Paint through
 * configure, so the bitmap size and the glyphs drawn into it use the same font, size and
 * alignment.
 */
@file:JvmName("CanvasTextKt")

package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.layout.ContentScale
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

@Composable
fun TextAsImage(
    modifier: GlanceModifier = GlanceModifier,
    text: String,
    style: TextStyle,
    isBackground: Boolean = false,
) {
  val density = LocalContext.current

  // The bounds are in pixels, so they are divided by the display density to get the width in dp.
  val bounds = measureText(density, text, style)
  // For example, a 105 px wide bitmap at density 2.625 gives an image 40 dp wide.
  val density2 = density.resources.displayMetrics.density

  // Unless the original colours are kept, the text is drawn in black and tinted with the style colour
  Image(
      modifier = modifier.width((bounds.width / density2).dp),
      provider =
          ImageProvider(
              renderTextBitmap(
                  density,
                  text,
                  if (isBackground) style else style.copy(color = ColorProvider(Color.Black)),
              )
          ),
      contentDescription = null,
      contentScale = ContentScale.Fit,
      colorFilter = if (isBackground) null else ColorFilter.tint(style.color),
  )
}

fun Paint.configure(context: Context, style: TextStyle) {
  isAntiAlias = true
  isSubpixelText = true
  // Maps the requested weight onto the variable font's 'wght' axis
  val weight =
      when (style.fontWeight) {
        FontWeight.Normal -> 500
        FontWeight.Medium -> 700
        // A null weight, or any weight not listed here, falls through to 800.
        FontWeight.Bold -> 900
        else -> 800
      }
  typeface =
      Typeface.Builder(context.assets, "font/manrope_variable.ttf")
          .apply { setFontVariationSettings("'wght' $weight") }
          .build()
  this.style = Paint.Style.FILL
  color = style.color.getColor(context).toArgb()
  // The sp value is scaled by the system display density, so 14 sp at density 3 gives 42 px;
  // fontSize must be set, or the !! throws.
  textSize = Resources.getSystem().displayMetrics.density * ((style.fontSize!!).value)
  textAlign =
      when (style.textAlign) {
        // Every alignment except Right, including Center, draws from the left edge.
        TextAlign.Right -> Paint.Align.RIGHT
        else -> Paint.Align.LEFT
      }
}

fun measureText(context: Context, text: String, style: TextStyle): TextBounds {
  val paint = Paint().apply { configure(context, style) }

  val bounds = Rect()
  paint.getTextBounds(text, 0, text.length, bounds)

  val n = Rect()
  paint.getTextBounds("n", 0, 1, n)

  // Width is padded by a quarter of the text height; empty text falls back to the width of "n"
  return TextBounds(
      (bounds.width() + paint.letterSpacing * 2 + bounds.height() * 0.25f).toInt().let {
        // For example, glyph bounds of 100 x 20 px with no letter spacing give 100 + 0 + 5 = 105
        // px.
        if (it <= 0) n.width() else it
      },
      (paint.descent() - paint.ascent()).toInt(),
  )
}

fun renderTextBitmap(context: Context, text: String, style: TextStyle): Bitmap {
  val paint = Paint().apply { configure(context, style) }

  val bounds = measureText(context, text, style)
  val bitmap = Bitmap.createBitmap(bounds.width, bounds.height, Bitmap.Config.ARGB_8888)
  val canvas = Canvas(bitmap)
  // For right-aligned text the anchor is the bitmap's right edge, so the text ends there.
  val x = if (paint.textAlign == Paint.Align.RIGHT) bounds.width.toFloat() else 0f
  // Placing the baseline at minus the ascent (ascent is negative) puts the top of the ascent at
  // the bitmap's top row.
  canvas.drawText(text, x, -paint.ascent(), paint)
  return bitmap
}
