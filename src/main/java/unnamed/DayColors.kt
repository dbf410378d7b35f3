package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Colours of a day or a card built around one accent colour. Java reads them as packed Long values
 * through the getters.
 */
data class DayColors(
    @get:JvmName("getColor") val color: Color,
    @get:JvmName("getContainerColor") val containerColor: Color,
    @get:JvmName("getContentColor") val contentColor: Color,
    @get:JvmName("getText") val text: Color,
    @get:JvmName("getBorder") val border: Color,
)
