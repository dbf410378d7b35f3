/*
 * Hosts the spend editor. It gets three Hilt view models and remembers the amount text, its
 * validity, an error phase, a link phase and an auto-save flag. Observer objects attached to the
 * view models' LiveData streams share these states. Each time itemID changes, it loads that item,
 * then fills or resets the amount input and clears focus. FullEditor draws the screen inside
 * BoxWithConstraints with the same states.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.util.observeLiveData
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import java.math.BigDecimal

@Composable
fun CurrentSpendEditor(
    modifier: Modifier,
    itemID: EffectKey,
    modelSpends: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel = hiltViewModel(),
) {
    val context = LocalDensity.current
    val kbController = LocalFocusManager.current
    // Until each LiveData emits, these initial values apply: calendar settings of null with
    // TextSelectionMode.NONE, and ADD mode.
    val spendsState by modelSpends.calendarSettings.observeAsState(initial = CalendarSettings(null, TextSelectionMode.NONE))
    val currentMode by editorViewModel.editorMode.observeAsState(initial = EditorMode.ADD)
    val amountInput = remember { mutableStateOf("0") }
    val itemToLink = remember { mutableStateOf(EditPhase.IDLE) }
    val amountError = remember { mutableStateOf<EditPhase?>(null) }
    val isAmountValid = remember { mutableStateOf(false) }
    val triggerAutoSave = remember { mutableStateOf(false) }
    val requester = remember { FocusRequester() }

    // Each observer is remembered per editorViewModel, so the same instance survives recomposition
    // and is replaced only when the view model changes.
    observeLiveData(liveData = appViewModel.timeTick, observer = remember(editorViewModel) {
        EditorObserver(editorViewModel, isAmountValid, triggerAutoSave, 0)
    })

    val spendEventsObserver = remember(editorViewModel) {
        EditorObserver<List<Transaction>>(editorViewModel, amountInput, isAmountValid, 1)
    }
    // observeForever has no lifecycle owner, so the removal in onDispose is what detaches the
    // observer. The effect removes and re-adds it when modelSpends or the observer changes.
    DisposableEffect(modelSpends, spendEventsObserver) {
        modelSpends.spendEvents.observeForever(spendEventsObserver)
        onDispose { modelSpends.spendEvents.removeObserver(spendEventsObserver) }
    }

    val spendUpdatesObserver = remember(editorViewModel) {
        EditorObserver<BigDecimal>(editorViewModel, amountInput, isAmountValid, 2)
    }
    DisposableEffect(modelSpends, spendUpdatesObserver) {
        modelSpends.spendUpdates.observeForever(spendUpdatesObserver)
        onDispose { modelSpends.spendUpdates.removeObserver(spendUpdatesObserver) }
    }

    observeLiveData(
        liveData = editorViewModel.state,
        observer = remember(editorViewModel) {
            EditorStateObserver(amountError, itemToLink, editorViewModel, amountInput, isAmountValid)
        }
    )
    // Keyed on itemID: switching to another item cancels the running block and starts it again.
    LaunchedEffect(
        key1 = itemID
    ) {
        editorViewModel.load(itemID)

        // An existing item fills the input only when its loaded amount text is non-null. A new
        // item starts at "0", marked valid and with no error.
        if (itemID.isExisting) {
            if (editorViewModel.amountText.value != null) syncInputState(editorViewModel, amountInput, isAmountValid)
        } else {
            amountInput.value = "0"
            isAmountValid.value = true
            amountError.value = null
        }
        kbController.clearFocus()
    }
    BoxWithConstraints(modifier = modifier) {
        FullEditor(editorViewModel, currentMode, requester, triggerAutoSave = triggerAutoSave, amountInput = amountInput, spendsState = spendsState, isAmountValid = isAmountValid)
    }
}

fun syncInputState(
    model: EditorViewModel,
    booter: MutableState<String>,
    isParsingRequired: MutableState<Boolean>
) {
    // The !! throws if amountText is null; the caller shown here checks for null first.
    val amt = model.amountText.value!!
    booter.value = amt
    isParsingRequired.value = true
}
