/*
 * Shared by the editor's composables: setting callback recomposes whatever reads it, and moving
 * focus to the tag field goes through modelFocusRequester.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester

/**
 * The editor's shared holder: the pending confirm callback and the focus requester of the tag
 * field.
 */
class CallbackHolder {
    /**
     * Null while no confirmation is pending.
     */
    @JvmField
    val callback: MutableState<(() -> Unit)?> = mutableStateOf(null)

    @JvmField
    val modelFocusRequester: FocusRequester = FocusRequester()
}
