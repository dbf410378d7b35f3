package com.bradelin.goledger.settings

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.BuckwheatTheme
import unnamed.ThemeMode
import unnamed.isNightMode
import unnamed.setThemeMode
import unnamed.settingsDataStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeTest {
    @Test
    fun switchingToDarkPersistsAndRethemes() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var dark: Boolean? = null
        var background: Color? = null
        activity.setContent {
            // The seed-generated palettes (no wallpaper colours).
            BuckwheatTheme(dynamicColor = false) {
                dark = isNightMode()
                background = MaterialTheme.colorScheme.background
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The default follows the system, which is light here.
        assertEquals(false, dark)
        val lightBackground = background

        runBlocking { setThemeMode(activity, ThemeMode.NIGHT) }
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, dark)
        assertNotEquals(lightBackground, background)
        // Saved under "theme" in the settings store.
        assertEquals("NIGHT", runBlocking { activity.settingsDataStore.data.first()[stringPreferencesKey("theme")] })
    }
}
