package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The seed colour the theme's palettes are generated from below Android 12 (or without dynamic
 * colour). The tree does not give its value: this is Material 3's baseline primary.
 */
val primarySeed: Color = Color(0xFF6750A4)
