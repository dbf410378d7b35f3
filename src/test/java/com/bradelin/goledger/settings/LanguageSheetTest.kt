package com.bradelin.goledger.settings

import com.bradelin.goledger.hostedIn
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import unnamed.LangSwitcherDialog
import unnamed.pendingEditor
import unnamed.settingsDataStore
import java.util.Locale

/**
 * The language sheet ("settings.changeLocale"): a choice is stored in the settings store, becomes
 * the app's locale for OverrideLocalize, and closes the sheet; "System language" clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSheetTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedIn(compose)

    private fun stored() = runBlocking { compose.activity.settingsDataStore.data.first()[stringPreferencesKey("locale")] }

    @Test
    fun chosenLanguageIsStoredAndAppliedThenSystemClearsIt() {
        // The sheet's close runs where the store's write resumes: a snapshot state counts it.
        val closed = mutableIntStateOf(0)
        compose.setContent { LangSwitcherDialog { closed.intValue++ } }

        compose.onNodeWithText("English").performClick()
        compose.waitUntil(5000) { closed.intValue == 1 }
        assertEquals("en", stored())
        assertEquals(Locale("en"), pendingEditor.value)

        compose.onNodeWithText("System language").performClick()
        compose.waitUntil(5000) { closed.intValue == 2 }
        assertEquals(null, stored())
        assertEquals(null, pendingEditor.value)
    }
}
