/*
 * Chooses English in the app's own language sheet and checks that the choice reaches the settings
 * store and pendingEditor and that a recreated activity reads it back. The settings store and
 * pendingEditor outlive a single test, so reset clears both after each run.
 */
package com.bradelin.goledger.settings

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.pendingDate
import unnamed.pendingEditor
import unnamed.settingsDataStore
import java.util.Locale

/**
 * The Language row: where the system has no per-app language screen, the app's own language sheet
 * opens; a choice is stored, becomes the app's language and is read back at the next start.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSheetTest {
    /**
     * The rule launches MainActivity, whose settings store and state the test reads.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Reads the "locale" key from the first value of the settings store; it is null when nothing
     * was stored.
     */
    private fun stored() = runBlocking { compose.activity.settingsDataStore.data.first()[stringPreferencesKey("locale")] }

    @After
    fun reset() {
        // The store is cleared so the next test does not start with English stored.
        runBlocking { compose.activity.settingsDataStore.edit { it.clear() } }
        // pendingEditor is shared state, so it is reset by hand as well.
        pendingEditor.value = null
    }

    @Test
    fun chosenLanguageIsStoredAppliedAndKeptAtTheNextStart() {
        compose.openSettings()
        // The system's own language screen is the activity's pendingDate: the system locale.
        assertEquals(compose.activity.resources.configuration.locales[0], pendingDate.value)
        // No activity here handles the per-app language screen of API 33.
        shadowOf(compose.activity.application).checkActivities(true)
        // With no activity that handles the system screen, the row opens the app's own sheet.
        compose.onNodeWithText("Language").performClick()
        // The sheet is open once its "System language" option shows.
        compose.awaitText("System language")
        compose.onNodeWithText("English").performClick()
        // The language is set once the store's edit is done, so the store is read only then.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); pendingEditor.value == Locale("en") }
        // The stored value is the language tag "en".
        assertEquals("en", stored())

        // A new start reads the stored language again.
        pendingEditor.value = null
        // pendingEditor is cleared first, so its value after the recreate can only come from the
        // stored choice.
        compose.activityRule.scenario.recreate()
        // Waits for both the ready content and the language read back from the store.
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.activity.contentReady.value && pendingEditor.value == Locale("en") }
    }
}
