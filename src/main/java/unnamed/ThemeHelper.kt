package unnamed

import com.google.android.material.color.utilities.Hct

import android.content.Context
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

/**
 * The Buckwheat theme, a custom Material 3 theme that dynamically adapts
 * based on the device's wallpaper (for Android 12 and above) or otherwise
 * provides a custom color scheme generated from a seed color.
 *
 * @param darkTheme Specifies if the dark theme should be used.
 * @param dynamicColor Specifies if dynamic colors should be used on Android 12+.
 * @param content The content to be displayed within the theme.
 */
@Composable
fun BuckwheatTheme(
    darkTheme: Boolean = isNightMode(),
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    val colorScheme = when {
        // Dynamic colors need Android 12 (API 31). Below that, or when dynamicColor is false,
        // palettes come from primarySeed, and darkTheme still picks light or dark.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        darkTheme -> {
            // Generate Dark Theme from primarySeed
            val hct = Hct.fromInt(primarySeed.toArgb())
            val hue = hct.hue
            val chroma = hct.chroma

            // Define tonal palettes with key colors from the primary color
            val primary = CachedLookup.create(hue, chroma)
            // Secondary keeps the seed hue at a third of its chroma, and tertiary turns the hue by
            // 60 degrees at half chroma.
            val secondary = CachedLookup.create(hue, chroma / 3.0)
            val tertiary = CachedLookup.create(hue + 60.0, chroma / 2.0)
            // Neutral chroma is capped at 4 and the variant at 8. For example, seed chroma 48
            // gives 4 and 8, and chroma 24 gives 2 and 4.
            val neutral = CachedLookup.create(hue, minOf(chroma / 12.0, 4.0))
            val neutralVariant = CachedLookup.create(hue, minOf(chroma / 6.0, 8.0))
            // The error palette is fixed and does not follow the seed. The dark roles below use
            // tones 80 and 90 for accents and text, and 10 to 30 for backgrounds.
            val error = CachedLookup.create(25.0, 84.0)

            // Map tones from palettes to the color scheme for a dark theme
            darkColorScheme(
                primary = Color(primary.valueColorAt(80)),
                onPrimary = Color(primary.valueColorAt(20)),
                primaryContainer = Color(primary.valueColorAt(30)),
                onPrimaryContainer = Color(primary.valueColorAt(90)),
                inversePrimary = Color(primary.valueColorAt(40)),

                secondary = Color(secondary.valueColorAt(80)),
                onSecondary = Color(secondary.valueColorAt(20)),
                secondaryContainer = Color(secondary.valueColorAt(30)),
                onSecondaryContainer = Color(secondary.valueColorAt(90)),

                tertiary = Color(tertiary.valueColorAt(80)),
                onTertiary = Color(tertiary.valueColorAt(20)),
                tertiaryContainer = Color(tertiary.valueColorAt(30)),
                onTertiaryContainer = Color(tertiary.valueColorAt(90)),

                background = Color(neutral.valueColorAt(10)),
                onBackground = Color(neutral.valueColorAt(90)),
                surface = Color(neutral.valueColorAt(10)),
                onSurface = Color(neutral.valueColorAt(90)),
                surfaceVariant = Color(neutral.valueColorAt(30)),
                onSurfaceVariant = Color(neutral.valueColorAt(80)),
                surfaceTint = Color(neutral.valueColorAt(90)),
                inverseSurface = Color(neutral.valueColorAt(90)),
                inverseOnSurface = Color(neutral.valueColorAt(20)),

                // Error colors
                error = Color(error.valueColorAt(80)),
                onError = Color(error.valueColorAt(20)),
                errorContainer = Color(error.valueColorAt(30)),
                onErrorContainer = Color(error.valueColorAt(80)),

                // Utility colors
                outline = Color(neutralVariant.valueColorAt(60)),
                outlineVariant = Color(neutralVariant.valueColorAt(50)),
                scrim = Color(neutral.valueColorAt(30))
            )
        }

        else -> {
            // Generate Light Theme from primarySeed
            val hct = Hct.fromInt(primarySeed.toArgb())
            // This derivation repeats the dark branch, so a change to hues or chroma ratios has to
            // be made in both places to keep the themes matched.
            val hue = hct.hue
            val chroma = hct.chroma

            // Define tonal palettes with key colors from the primary color
            val primary = CachedLookup.create(hue, chroma)
            val secondary = CachedLookup.create(hue, chroma / 3.0)
            val tertiary = CachedLookup.create(hue + 60.0, chroma / 2.0)
            val neutral = CachedLookup.create(hue, minOf(chroma / 12.0, 4.0))
            val neutralVariant = CachedLookup.create(hue, minOf(chroma / 6.0, 8.0))
            // The light roles invert the dark mapping: accents use tone 40, text on them uses 100,
            // and backgrounds use 99.
            val error = CachedLookup.create(25.0, 84.0)

            // Map tones from palettes to the color scheme for a light theme
            lightColorScheme(
                primary = Color(primary.valueColorAt(40)),
                onPrimary = Color(primary.valueColorAt(100)),
                primaryContainer = Color(primary.valueColorAt(90)),
                onPrimaryContainer = Color(primary.valueColorAt(10)),
                inversePrimary = Color(primary.valueColorAt(80)),

                secondary = Color(secondary.valueColorAt(40)),
                onSecondary = Color(secondary.valueColorAt(100)),
                secondaryContainer = Color(secondary.valueColorAt(90)),
                onSecondaryContainer = Color(secondary.valueColorAt(10)),

                tertiary = Color(tertiary.valueColorAt(40)),
                onTertiary = Color(tertiary.valueColorAt(100)),
                tertiaryContainer = Color(tertiary.valueColorAt(90)),
                onTertiaryContainer = Color(tertiary.valueColorAt(10)),

                background = Color(neutral.valueColorAt(99)),
                onBackground = Color(neutral.valueColorAt(10)),
                surface = Color(neutral.valueColorAt(99)),
                onSurface = Color(neutral.valueColorAt(10)),
                surfaceVariant = Color(neutral.valueColorAt(90)),
                onSurfaceVariant = Color(neutral.valueColorAt(30)),
                surfaceTint = Color(neutral.valueColorAt(10)),
                inverseSurface = Color(neutral.valueColorAt(20)),
                inverseOnSurface = Color(neutral.valueColorAt(95)),

                // Error colors
                error = Color(error.valueColorAt(40)),
                onError = Color(error.valueColorAt(100)),
                errorContainer = Color(error.valueColorAt(90)),
                onErrorContainer = Color(error.valueColorAt(10)),

                // Utility colors
                outline = Color(neutralVariant.valueColorAt(50)),
                outlineVariant = Color(neutralVariant.valueColorAt(50)),
                scrim = Color(neutral.valueColorAt(90))
            )
        }
    }
    // Read outside the when so typography has a context even when dynamic colors are off.
    val context = LocalContext.current
    // Every style uses createManropeFamily with this context. The styles differ only in its second
    // argument and in font size.
    val typography = Typography(
        displayLarge = TextStyle(
            fontFamily = createManropeFamily(context, 650),
            fontSize = 57.sp
        ),
        displayMedium = TextStyle(
            fontFamily = createManropeFamily(context, 900),
            fontSize = 45.sp
        ),
        displaySmall = TextStyle(
            fontFamily = createManropeFamily(context, 600),
            fontSize = 22.sp
        ),
        headlineLarge = TextStyle(
            fontFamily = createManropeFamily(context, 800),
            fontSize = 36.sp
        ),
        headlineMedium = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 28.sp
        ),
        headlineSmall = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 24.sp
        ),
        titleLarge = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 22.sp
        ),
        titleMedium = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 16.sp
        ),
        titleSmall = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 14.sp
        ),
        bodyLarge = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 16.sp
        ),
        bodyMedium = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 14.sp
        ),
        bodySmall = TextStyle(
            fontFamily = createManropeFamily(context, 600),
            fontSize = 14.sp
        ),
        labelLarge = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 14.sp
        ),
        labelMedium = TextStyle(
            fontFamily = createManropeFamily(context, 700),
            fontSize = 12.sp
        ),
        labelSmall = TextStyle(
            fontFamily = createManropeFamily(context, 600),
            fontSize = 11.sp
        )
    )
    val shapes = AppShapes.shapes

    MaterialTheme(
        colorScheme = colorScheme,
        typography = typography,
        shapes = shapes,
        content = content
    )
}

/**
 * Determines if the current night mode should be enabled, based on user settings
 * or the system's theme preference.
 */
@Composable
fun isNightMode(): Boolean {
    // The mode is read from the context, so changing it goes through setThemeMode, which updates
    // this value after saving.
    val context = LocalContext.current
    // Read the user's selected theme mode.
    val mode = context.themeMode

    // Determine which theme to display based on the user's selected mode.
    return when (mode) {
        // If the mode is Light, return false (use light theme).
        ThemeMode.LIGHT -> false
        // If the mode is Dark, return true (use dark theme).
        ThemeMode.NIGHT -> true
        // If the mode is System, fall back to the system's current theme setting.
        else -> isSystemInDarkTheme()
    }
}

/**
 * Public function to save the user's theme preference to DataStore
 * and update the in-memory theme mode.
 * This is a suspend function that should be called from a coroutine.
 *
 * @param context The context whose settings are updated.
 * @param mode The new ThemeMode to save.
 */
suspend fun setThemeMode(context: Context, mode: ThemeMode) {
    // The preference is persisted before the in-memory mode changes. If the write throws,
    // themeMode keeps its old value and the two stay in step.
    context.settingsDataStore.edit(SaveThemeAction(mode, null) as suspend (MutablePreferences) -> Unit)
    context.themeMode = mode
}
