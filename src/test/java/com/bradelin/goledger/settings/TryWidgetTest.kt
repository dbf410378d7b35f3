package com.bradelin.goledger.settings

import com.bradelin.goledger.hostedIn
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.widget.minimal.MinimalAppWidgetReceiver
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import unnamed.ContextHolder
import unnamed.PathState
import unnamed.TryWidget
import unnamed.TryWidgetDialog

/**
 * Try the widget: the settings row opens the "settings.tryWidget" sheet, whose row asks the
 * launcher to pin the minimal widget.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TryWidgetTest {
    val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = hostedIn(compose) { app ->
        Shadows.shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
    }

    @Test
    fun rowOpensTheSheetAndItsWidgetAsksToBePinned() {
        val app = AppViewModel(SavedStateHandle(), ContextHolder(compose.activity.applicationContext))
        compose.setContent {
            Column {
                TryWidget(app) { app.navigate(PathState("settings.tryWidget")) }
                TryWidgetDialog()
            }
        }
        compose.onAllNodesWithText("Home screen widgets")[0].performClick()
        assertEquals("settings.tryWidget", app.navigation.value?.name)
        assertEquals(true, app.widgetTriedState.tried.value)

        compose.onNodeWithText("Budget minimal").performClick()
        val widgets = AppWidgetManager.getInstance(compose.activity)
        assertEquals(1, widgets.getAppWidgetIds(ComponentName(compose.activity, MinimalAppWidgetReceiver::class.java)).size)
    }
}
