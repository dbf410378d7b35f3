/*
 * Holds the main activity's shared UI state: LiveData for requests, events and open sheets, and
 * Compose MutableState for flags that composables read directly. navigate, sendEvent and
 * showDescription only set a value, and the activity's observers act on it. The developer switch
 * is read from the settings data store through contextHolder's context. Export failures are both
 * stored and shown as a toast.
 */
package com.bradelin.goledger.data

import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import unnamed.ConfettiTrigger
import unnamed.BalloonState
import unnamed.ContextHolder
import unnamed.EditBlock
import unnamed.MappedFlow
import unnamed.NodeFactory
import unnamed.PathState
import unnamed.ShowState
import unnamed.TriedState
import unnamed.settingsDataStore

/**
 * Screen-wide state of the main activity: where to navigate, which sheet is asked for, the system
 * bar styles of the open screens, and the editor's and history's visibility.
 */
class AppViewModel(savedStateHandle: SavedStateHandle, @JvmField val contextHolder: ContextHolder) : ViewModel() {
    /**
     * The route asked for last; the activity's navigation follows it.
     */
    @JvmField
    val navigation = MutableLiveData<PathState?>(null)

    /**
     * The one-off event asked for last (open the history or the wallet, edit a swiped spend).
     */
    @JvmField
    val events = MutableLiveData<EditBlock?>(null)

    /**
     * Name of the bottom sheet asked for; BottomSheetWrapper clears it when its sheet hides.
     */
    @JvmField
    val bottomSheetRequest = MutableLiveData<String?>(null)

    /**
     * Names of the sheets now open.
     */
    @JvmField
    val openSheets = MutableLiveData<Set<String>>(emptySet())

    /**
     * System bar styles of the open screens: each screen pushes its own and pops it on dispose.
     */
    @JvmField
    val statusBarStyles = ArrayList<NodeFactory>()

    /**
     * The main screen's snackbar host (the undo of a deleted spend).
     */
    @JvmField
    val snackbarHostState = SnackbarHostState()

    /**
     * Starts false rather than without a value, so a new observer gets false at once.
     */
    @JvmField
    val topSheetShown = MutableLiveData(false)

    /**
     * The balloons (onboarding tips) on the screen.
     */
    @JvmField
    val balloonController = BalloonState()

    /**
     * The MutableState fields from here on are read by composables, which recompose when a value
     * changes. The editor starts inactive and the history starts closed.
     */
    @JvmField
    val editorActive: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The onboarding tip of the main screen's sheet.
     */
    @JvmField
    val sheetState: MutableState<ShowState> = mutableStateOf(ShowState.NONE)

    /**
     * True while the main screen's sheet must not be dragged.
     */
    @JvmField
    val sheetOptions: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val historyClosed: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val isVisible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val stepConfirmed: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val flowCompleted: MutableState<Boolean> = mutableStateOf(false)

    /** Starts the confetti bursts shown over the screen. */
    @JvmField
    val confetti = ConfettiTrigger()

    /**
     * Message of the last failed export, null while none failed.
     */
    @JvmField
    val exportError = MutableLiveData<String?>(null)

    /**
     * Starts as an empty map, so readers get an empty map rather than null.
     */
    @JvmField
    val entries = MutableLiveData<Map<String, Any>>(emptyMap())

    /**
     * The clock the editor follows (a new spend's date): the time the screen was opened.
     */
    @JvmField
    val timeTick = MutableLiveData(java.util.Date())

    /**
     * The tag of the last saved spend that was typed as a new tag.
     */
    @JvmField
    var previousTransactionTag: String? = null

    /**
     * The developer switch of the settings store (false until set).
     */
    @JvmField
    val developerMode: LiveData<Boolean> = MappedFlow(contextHolder.context.settingsDataStore.data, 4).map { it as Boolean }.asLiveData()

    /**
     * Whether the home-screen widget was tried from settings.
     */
    @JvmField
    val widgetTriedState = TriedState()

    /**
     * setValue must be called on the main thread. Active observers run before it returns, and
     * setting the same route again still notifies them.
     */
    fun navigate(path: PathState) {
        navigation.value = path
    }

    /**
     * The last event stays as the value, so an observer that starts later receives it too.
     */
    fun sendEvent(event: EditBlock) {
        events.value = event
    }

    /**
     * Asks for the bottom sheet named by the path.
     */
    fun showDescription(path: PathState) {
        // Only the path's name is stored, and the sheet is picked by that string.
        bottomSheetRequest.value = path.name
    }

    /**
     * Stores the message, then shows it as a short toast on contextHolder's context. Because
     * setValue needs the main thread, this must be called from there.
     */
    fun onExportFailed(message: String) {
        exportError.value = message
        Toast.makeText(contextHolder.context, message, Toast.LENGTH_SHORT).show()
    }
}
