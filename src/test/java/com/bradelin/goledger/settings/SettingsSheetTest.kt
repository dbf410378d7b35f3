package com.bradelin.goledger.settings

import com.bradelin.goledger.hostedIn
import android.app.Application
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.about.AboutActivity
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import unnamed.ContextHolder
import unnamed.SheetDialog
import unnamed.SpendsRepository
import unnamed.ThemeMode
import unnamed.ThemeSwitcherContent
import unnamed.settingsDataStore
import unnamed.themeMode

/**
 * The settings sheet as the "settings" route shows it, the theme sheet its Theme row opens, About
 * and the export's file request.
 */
@RunWith(RobolectricTestRunner::class)
// A phone-sized window: the sheet shows all its rows without scrolling.
@Config(application = Application::class, qualifiers = "w360dp-h800dp")
class SettingsSheetTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedIn(compose)

    private val context get() = compose.activity.applicationContext
    private val database by lazy { Room.inMemoryDatabaseBuilder(context, DatabaseModule::class.java).allowMainThreadQueries().build() }
    private val app by lazy { AppViewModel(SavedStateHandle(), ContextHolder(context)) }

    // The view models the sheet's hiltViewModel() calls find in the store.
    private val owner by lazy {
        object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }.also {
            val spends = SpendsViewModel(SavedStateHandle(), SpendsRepository(context, database))
            val provider = ViewModelProvider(it.viewModelStore, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = (if (modelClass == AppViewModel::class.java) app else spends) as T
            })
            provider[AppViewModel::class.java]
            provider[SpendsViewModel::class.java]
        }
    }

    @After
    fun close() = database.close()

    @Test
    fun themeRowOpensTheSwitcherAndDarkIsStored() {
        var closed = 0
        // The switcher's callback runs where the store's write resumes: a snapshot state takes it.
        val themeChosen = mutableStateOf(false)
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                val route = app.navigation.observeAsState()
                if (route.value?.name == "settings.changeTheme" && !themeChosen.value) {
                    ThemeSwitcherContent(16.dp, LocalContext.current, rememberCoroutineScope()) { themeChosen.value = true }
                } else {
                    SheetDialog.Content(false, compose.activity, app, onClose = { closed++ })
                }
            }
        }
        for (row in listOf("Language", "Tips", "Home screen widgets", "Export to CSV", "About")) {
            compose.onNodeWithText(row).assertExists()
        }
        compose.onNodeWithText("Debug menu").assertDoesNotExist()

        compose.onNodeWithText("Theme").performClick()
        compose.onNodeWithText("Dark").performClick()
        compose.waitUntil(5000) { themeChosen.value }
        compose.waitForIdle()

        assertEquals(ThemeMode.NIGHT, themeMode.value)
        assertEquals("NIGHT", runBlocking { context.settingsDataStore.data.first()[stringPreferencesKey("theme")] })
        // Back on the settings sheet, the Theme row tells the mode; About opens its activity.
        compose.onNodeWithText("Dark").assertExists()
        compose.onNodeWithText("About").performClick()
        assertEquals(AboutActivity::class.java.name, Shadows.shadowOf(compose.activity).nextStartedActivity.component?.className)
        assertEquals(1, closed)
        // Export to CSV asks for the file to write (no spends: today to today).
        compose.onNodeWithText("Export to CSV").performClick()
        val request = Shadows.shadowOf(compose.activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.action)
        assertEquals("text/csv", request.type)
    }
}
