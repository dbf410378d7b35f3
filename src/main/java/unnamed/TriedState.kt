/*
 * Keeps a single observable flag. It starts false and stays true after the first progress, since
 * nothing here resets it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Whether an offered action was tried (AppViewModel.widgetTriedState: the home-screen widget).
 * Written from its caller, TryWidget.
 */
class TriedState {
    val tried = MutableLiveData(false)

    /**
     * Marks the action tried, then runs [onTried].
     */
    fun actionProgressed(onTried: () -> Unit) {
        // Set before onTried so the callback already sees true; setValue needs the main thread.
        tried.value = true
        onTried()
    }
}
