/*
 * Switches the theme to Dark in the settings and checks that the window draws darker, that "NIGHT"
 * is stored, and that a recreated activity restores the mode from the store. brightness averages
 * the drawn window's pixels, and reset clears the settings store and the in-memory mode after each
 * run.
 */
package com.bradelin.goledger.settings

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import unnamed.ThemeMode
import unnamed.settingsDataStore
import unnamed.themeMode

/**
 * Native graphics make brightness() read real drawn pixels.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ThemeTest {
    /**
     * The rule launches MainActivity for openSettings and for the later recreate.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The settings store and the mode live as long as the process: the next test starts afresh.
    @After
    fun reset() {
        // Clears the stored "theme" key.
        runBlocking { compose.activity.settingsDataStore.edit { it.clear() } }
        // Puts the in-memory mode back to its default for the next test.
        themeMode.value = ThemeMode.SYSTEM
    }

    /** The mean brightness (0-255) of the main screen's window as drawn. */
    private fun brightness(): Double {
        // Idles the looper first so pending recomposition is drawn.
        ShadowLooper.idleMainLooper()
        val root = compose.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Copies all pixels at once, row by row, with the bitmap's width as the stride.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // Each pixel's channel mean: white gives 255, black gives 0, and the result is the mean
        // over all pixels.
        return pixels.map { (Color.red(it) + Color.green(it) + Color.blue(it)) / 3.0 }.average()
    }

    @Test
    fun darkThemeRethemesTheScreenAndIsKeptAtTheNextStart() {
        compose.openSettings()
        // The baseline is taken before the theme changes.
        val light = brightness()
        compose.onNodeWithText("Theme").performClick()
        compose.awaitText("Dark")
        compose.onNodeWithText("Dark").performClick()
        // Waits for the in-memory mode to change.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); themeMode.value == ThemeMode.NIGHT }
        // The store keeps the mode's name as a string.
        assertEquals("NIGHT", runBlocking { compose.activity.settingsDataStore.data.first()[stringPreferencesKey("theme")] })
        compose.waitForIdle()
        // The drop must exceed 50 on the 0-255 scale, so a light screen at 230 must fall below
        // 180.
        assertTrue("the screen is drawn darker", brightness() < light - 50)

        // A new start (the in-memory mode back at its default) reads the stored mode again.
        themeMode.value = ThemeMode.SYSTEM
        // Recreating re-runs the activity's start, which reads the store.
        compose.activityRule.scenario.recreate()
        // The check waits for ready content, after the store has been read.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.activity.contentReady.value }
        // Only the store can have set the mode back to NIGHT.
        assertEquals(ThemeMode.NIGHT, themeMode.value)
    }
}
