/*
 * Routes text-field input to the app's keypad instead of the system keyboard. startInput and
 * stopInput are the only writers of attached and onEditCommands, which the keypad's keys rely on.
 */
package com.bradelin.goledger.keyboard

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Stands in for the system keyboard: text fields given [textInputService] attach to the app's
 * keypad, whose keys become edit commands for the attached field.
 */
class KeyboardViewModel(savedStateHandle: SavedStateHandle) : ViewModel(), PlatformTextInputService {
    /**
     * True while a text field takes input from the keypad.
     */
    @JvmField
    var attached: Boolean = false

    /**
     * The key handler (action, number) of the text field composed last; told of every key the
     * keypad sends while a field is attached.
     */
    @JvmField
    var onKeyAction: ((Any?, Any?) -> Any?)? = null

    /**
     * The attached field's edit-command sink.
     */
    @JvmField
    var onEditCommands: ((List<EditCommand>) -> Unit)? = null

    /**
     * Wraps this object, so Compose's start and stop calls on the service land in the overrides
     * below.
     */
    @JvmField
    val textInputService = TextInputService(this)

    /**
     * Only the edit-command sink is kept; the initial value, the ime options and the ime-action
     * callback are dropped, so actions never reach the field through this path.
     */
    override fun startInput(
        value: TextFieldValue,
        imeOptions: ImeOptions,
        onEditCommand: (List<EditCommand>) -> Unit,
        onImeActionPerformed: (ImeAction) -> Unit,
    ) {
        attached = true
        onEditCommands = onEditCommand
    }

    override fun stopInput() {
        attached = false
        onEditCommands = null
    }

    /**
     * Showing, hiding and state updates do nothing: no system keyboard is raised, and the field's
     * new value is not kept.
     */
    override fun showSoftwareKeyboard() {}

    override fun hideSoftwareKeyboard() {}

    override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
}
