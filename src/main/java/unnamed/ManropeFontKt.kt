/*
 * Builds Compose font families from a variable font bundled in app assets.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation

/**
 * Each call yields a one-font family fixed at the given weight on the weight axis.
 */
fun createManropeFamily(context: Context, weight: Int) =
    FontFamily(
        Font(
            path = "font/manrope_variable.ttf",
            assetManager = context.assets,
            variationSettings = FontVariation.Settings(FontVariation.weight(weight)),
        ),
    )
