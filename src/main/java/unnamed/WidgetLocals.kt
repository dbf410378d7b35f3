/*
 * White is the default for both locals; a widget subtree can override them with
 * CompositionLocalProvider.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider

/**
 * Colours of the extend widget's text and icons, drawn on its dark background.
 */
val LocalWidgetTextColor = staticCompositionLocalOf { ColorProvider(Color.White) }
val LocalWidgetImageTint = staticCompositionLocalOf { ColorProvider(Color.White) }
