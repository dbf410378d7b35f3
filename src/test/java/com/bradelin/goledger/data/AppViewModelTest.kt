/*
 * Drives two view models directly, with no UI. The first test invokes NavigationAction kinds and
 * showDescription, then reads the results from AppViewModel's navigation, events and
 * bottomSheetRequest values. The second follows KeyboardViewModel's attached flag and
 * onEditCommands through one startInput/stopInput pair.
 */
package com.bradelin.goledger.data

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.bradelin.goledger.keyboard.KeyboardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ContextHolder
import unnamed.EditBlock
import unnamed.NavigationAction
import unnamed.PathState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppViewModelTest {

    @Test
    fun navigationEventsAndSheetsGoThroughTheViewModel() {
        // Built directly with an empty SavedStateHandle, so every observed value starts unset.
        val appViewModel = AppViewModel(SavedStateHandle(), ContextHolder(ApplicationProvider.getApplicationContext()))
        // Kind 1: open the wallet, then edit the swiped spend.
        NavigationAction(appViewModel, 1).invoke()
        assertEquals("wallet", appViewModel.navigation.value!!.name)
        assertEquals(EditBlock.SWIPE_EDIT_SPENT, appViewModel.events.value)
        // Kind 8 overwrites the event that kind 1 set, so events holds only the latest request.
        NavigationAction(appViewModel, 8).invoke()
        assertEquals(EditBlock.OPEN_HISTORY, appViewModel.events.value)
        // The path's string itself becomes the value of bottomSheetRequest.
        appViewModel.showDescription(PathState("newDayBudgetDescription"))
        assertEquals("newDayBudgetDescription", appViewModel.bottomSheetRequest.value)
    }

    @Test
    fun aTextFieldAttachesToTheKeypadWhileItTakesInput() {
        // A new keyboard model starts detached, which the first assertion relies on.
        val keyboard = KeyboardViewModel(SavedStateHandle())
        assertFalse(keyboard.attached)
        keyboard.startInput(TextFieldValue(""), ImeOptions.Default, {}, {})
        assertTrue(keyboard.attached)
        assertNotNull(keyboard.onEditCommands)
        // stopInput undoes both effects of startInput: attached turns false and onEditCommands
        // returns to null.
        keyboard.stopInput()
        assertFalse(keyboard.attached)
        assertNull(keyboard.onEditCommands)
    }
}
