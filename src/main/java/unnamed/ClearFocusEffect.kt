/*
 * Suspending call that clears focus through the given focus manager.
 */
package unnamed

import androidx.compose.ui.focus.FocusManager

suspend fun ClearFocusEffect(focusManager: FocusManager) {
  focusManager.clearFocus()
}
