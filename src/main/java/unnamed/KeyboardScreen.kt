/*
 * Draws the numeric keypad that edits a spend's amount expression and passes each key press to the
 * editor view model. Every key gives a haptic tick and sets the shared counter to 0. It then
 * either dispatches a KeyboardAction tagged with the current editor mode or calls a view model
 * method directly. The editor mode and amount text are observed from LiveData. On each composition
 * the amount is evaluated and formatted, and the result decides whether the large right-hand key
 * deletes the entry or saves it. Save and delete run in a coroutine scope tied to this composable.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Padding on every side of each key, so two neighbouring keys sit 12 dp apart. With the column's
 * 14 dp padding, an outer key edge sits 20 dp inside the keyboard's bounds.
 */
val KeySpacing = 6.dp

/**
 * The default view models come from hiltViewModel, so a caller that passes none gets the instances
 * scoped to the current ViewModelStoreOwner.
 */
@Composable
fun Keyboard(
    modifier: Modifier = Modifier,
    spendsViewModel: SpendsViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    editorViewModel: EditorViewModel = hiltViewModel(),
) {
    val hapticFeedback = LocalHapticFeedback.current
    val context = LocalContext.current
    // Jobs launched from this scope are cancelled when Keyboard leaves the composition, including
    // a save or delete that is still running.
    val coroutineScope = rememberCoroutineScope()
    // Reads EditorMode.ADD until the LiveData emits. The State object itself is kept so
    // SaveSpendAction can read the mode later, while editorMode below is the value seen in this
    // composition.
    val editorModeState = editorViewModel.editorMode.observeAsState(EditorMode.ADD)
    val editorMode by editorModeState
    // Starts as an empty expression until the first emission arrives; a cleared editor holds null,
    // read as empty too.
    val currentExpressionValue: String? by editorViewModel.amountText.observeAsState("")
    // Shared between all keys; every key press puts it back to 0
    val resetInputFieldState = remember { mutableStateOf(0) }

    // Recomputed on every recomposition from the raw expression text, and only this formatted
    // string is compared below.
    val formattedExpression = currentExpressionValue.orEmpty().evaluate().format(isMoney = false)
    // True only in EDIT mode when the formatted result is "0", "0." or "0.0". For example, editing
    // an entry whose expression formats to "0.0" gives true and shows the delete key. A result of
    // "12", or any value in ADD mode, gives false and shows the check key.
    val editorCanBeClosed = (formattedExpression == "0" ||
        formattedExpression == "0." ||
        formattedExpression == "0.0") &&
        editorMode == EditorMode.EDIT

    // Rebuilt on each recomposition, so it sends the mode captured in the latest composition. The
    // payload carries the digit for PUT_NUMBER and null for every other action.
    val keyboardDispatcher = { action: KeyboardAction, payload: Int? ->
        editorViewModel.onKeyboardEvent(editorMode, action, payload)
    }

    Column(
        modifier
            .fillMaxSize()
            .padding(14.dp),
    ) {
        // This row has weight 1 and the row below has weight 3, so this top row takes a quarter of
        // the height. Its four weight-1 keys each take a quarter of the width.
        Row(
            Modifier
                .fillMaxSize()
                .weight(1f),
        ) {
            // Gives 7, 8 and 9 from left to right. Each lambda captures its own i, so every key
            // sends its own digit.
            for (i in 7 until 10) {
                KeyboardButton(
                    modifier = Modifier.weight(1f).padding(KeySpacing),
                    style = ButtonStyle.DIGIT,
                    label = i.toString(),
                    action = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        resetState(resetInputFieldState)
                        keyboardDispatcher(KeyboardAction.PUT_NUMBER, i)
                    },
                )
            }
            // A tap removes one character through the dispatcher. A long press skips the
            // dispatcher, clears the whole expression for the current mode and gives a stronger
            // haptic.
            KeyboardButton(
                modifier = Modifier.weight(1f).padding(KeySpacing),
                style = ButtonStyle.OPERATION,
                icon = painterResource(R.drawable.ic_backspace),
                action = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    resetState(resetInputFieldState)
                    keyboardDispatcher(KeyboardAction.REMOVE_LAST, null)
                },
                onLongClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    resetState(resetInputFieldState)
                    editorViewModel.clearExpression(editorMode)
                },
            )
        }
        // Holds the remaining three key rows. The left column, weight 3 of 4, keeps the digit keys
        // the same width as the top row's keys, and the right column holds one tall action key.
        Row(
            Modifier
                .fillMaxSize()
                .weight(3f),
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .weight(3f),
            ) {
                Row(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                ) {
                    // Gives 4, 5 and 6 from left to right, in the same pattern as the top row.
                    for (i in 4 until 7) {
                        KeyboardButton(
                            modifier = Modifier.weight(1f).padding(KeySpacing),
                            style = ButtonStyle.DIGIT,
                            label = i.toString(),
                            action = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                resetState(resetInputFieldState)
                                keyboardDispatcher(KeyboardAction.PUT_NUMBER, i)
                            },
                        )
                    }
                }
                Row(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                ) {
                    // Gives 1, 2 and 3 from left to right.
                    for (i in 1 until 4) {
                        KeyboardButton(
                            modifier = Modifier.weight(1f).padding(KeySpacing),
                            style = ButtonStyle.DIGIT,
                            label = i.toString(),
                            action = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                resetState(resetInputFieldState)
                                keyboardDispatcher(KeyboardAction.PUT_NUMBER, i)
                            },
                        )
                    }
                }
                Row(
                    Modifier
                        .fillMaxSize()
                        .weight(1f),
                ) {
                    // Weight 2 makes the zero key two keys wide, so this row lines up with the
                    // three-key rows above.
                    KeyboardButton(
                        modifier = Modifier.weight(2f).padding(KeySpacing),
                        style = ButtonStyle.DIGIT,
                        label = "0",
                        action = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            resetState(resetInputFieldState)
                            keyboardDispatcher(KeyboardAction.PUT_NUMBER, 0)
                        },
                    )
                    // The label comes from decimalSeparator(), but the key always sends SET_DOT
                    // with no payload, whatever character is shown.
                    KeyboardButton(
                        modifier = Modifier.weight(1f).padding(KeySpacing),
                        style = ButtonStyle.DIGIT,
                        label = decimalSeparator(),
                        action = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            resetState(resetInputFieldState)
                            keyboardDispatcher(KeyboardAction.SET_DOT, null)
                        },
                    )
                }
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .weight(1f),
            ) {
                // Fades between the delete and check keys whenever editorCanBeClosed flips. The
                // content reads it, the target state of its own slot, so the outgoing key keeps
                // its icon and action during the fade.
                AnimatedContent(
                    targetState = editorCanBeClosed,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "Delete or Apply",
                ) {
                    // Uses the same 6 dp on all four sides as the other keys, so the tall key
                    // lines up with the digit grid.
                    val amountFormatModifier = Modifier
                        .weight(1f)
                        .padding(
                            start = KeySpacing,
                            end = KeySpacing,
                            bottom = KeySpacing,
                            top = KeySpacing,
                        )
                    if (it) {
                        KeyboardButton(
                            style = ButtonStyle.OPERATION,
                            icon = painterResource(id = R.drawable.ic_delete),
                            modifier = amountFormatModifier.fillMaxSize(),
                            action = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                coroutineScope.launch {
                                    // launch returns at once, so resetState below runs without
                                    // waiting for the deletion to finish.
                                    editorViewModel.delete(spendsViewModel)
                                }
                                resetState(resetInputFieldState)
                            },
                        )
                    } else {
                        // Shown whenever the expression is not zero or the editor is adding. The
                        // save runs in a new coroutine, and the reset after it does not wait for
                        // the save to end.
                        KeyboardButton(
                            style = ButtonStyle.OPERATION,
                            icon = painterResource(id = R.drawable.ic_check),
                            modifier = amountFormatModifier.fillMaxSize(),
                            action = {
                                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                // SaveSpendAction reads the mode state when it runs, so saving
                                // uses whether the editor is adding or editing at that moment.
                                @Suppress("UNCHECKED_CAST")
                                coroutineScope.launch(block = SaveSpendAction(editorViewModel, spendsViewModel, appViewModel, editorModeState, null) as suspend CoroutineScope.() -> Unit)
                                resetState(resetInputFieldState)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Writing 0 over 0 notifies no readers, because mutableStateOf compares values by equality by
 * default. Every key calls it: digit and backspace keys call it before dispatching, and save and
 * delete call it after launching their coroutine.
 */
fun resetState(state: MutableState<Int>) {
    state.value = 0
}
