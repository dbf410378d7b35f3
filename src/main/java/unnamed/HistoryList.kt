/*
 * Builds the history from the repository's spends LiveData. Spends are sorted newest first and
 * grouped by start of day; each day becomes a keyed header item followed by keyed spend rows,
 * which AnimatedItemsContent renders. Deletion takes two steps: a swiped row sets the shared
 * deleted state, and an effect keyed on that state stores the spend on the view model, launches
 * the delete and shows the undo snackbar. Editing loads the spend into the editor view model and
 * closes the history without dismissing the row.
 */
package unnamed

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.bradelin.goledger.R
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.data.SpendsViewModel
import com.bradelin.goledger.editor.EditorViewModel
import kotlinx.coroutines.launch

/**
 * The history of the main screen: the spends of the period, newest first, under a header for each
 * day. A spend swiped from the end is deleted, and the snackbar's undo stores it again; swiped from
 * the start it opens in the editor and the history closes. Read-only, the rows do not swipe.
 */
object HistoryList {
    @JvmStatic
    @Composable
    fun Content(
        appViewModel: AppViewModel = hiltViewModel(),
        spendsViewModel: SpendsViewModel = hiltViewModel(),
        editorViewModel: EditorViewModel = hiltViewModel(),
        modifier: Modifier = Modifier,
        readOnly: Boolean = false,
        onClose: NodeFactory,
    ) {
        val context = LocalContext.current
        // The empty initial list leaves days empty, so NoSpends shows until the first emission.
        val spends by spendsViewModel.repository.spends().observeAsState(emptyList())
        // Placeholder settings of an empty string and TextSelectionMode.NONE stand until the real
        // ones load.
        val currency = spendsViewModel.calendarSettings.observeAsState(CalendarSettings("", TextSelectionMode.NONE))
        // Lets the row lambdas read the latest view model without being rebuilt.
        val app = rememberUpdatedState(appViewModel)
        // Shared by every row and by the effect below; holds the most recently swiped spend.
        val deleted = remember { mutableStateOf<Transaction?>(null) }
        // Sorting comes before groupBy, and groupBy keeps encounter order. So days run newest
        // first, and spends at 18:00 and 09:00 on one day share a key with 18:00 listed first.
        val days = remember(spends) { spends.sortedByDescending { it.date }.groupBy { DateUtils.startOfDay(it.date) } }
        val enter = fadeIn() + expandVertically()
        val exit = fadeOut() + shrinkVertically()

        // Keyed on the swiped spend, so the effect runs once for each distinct spend; a null value
        // returns at once.
        LaunchedEffect(deleted.value) {
            val spend = deleted.value ?: return@LaunchedEffect
            // Set before the delete is launched and before the snackbar appears.
            spendsViewModel.deletedSpent = spend
            // Launched in the view model's scope rather than the effect's, so the delete goes on
            // even if this screen leaves composition.
            spendsViewModel.viewModelScope.launch(block = DeleteSpentLambda(spendsViewModel, spend, false, null))
            // Strings come from the context here because stringResource can only be called during
            // composition, not inside this coroutine.
            appViewModel.showSnackbarEffect(context.getString(R.string.spent_deleted), context.getString(R.string.undo), SnackbarDuration.Short, CompositeLambda(spendsViewModel, 8) as (SnackbarResult) -> Unit)
        }

        Box(modifier.fillMaxSize()) {
            // Drawn beneath the empty LazyColumn rather than in its place.
            if (days.isEmpty()) NoSpends(Modifier)
            LazyColumn(Modifier.fillMaxSize()) {
                days.forEach { (day, daySpends) ->
                    item(key = day.time) {
                        Text(
                            DateUtils.formatDate(day, showTime = false, useTodayLabel = true),
                            Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp, bottom = 8.dp),
                            style = MaterialTheme.typography.titleMedium,
                        )
                    }
                    // Each state starts visible (true), so rows appear without an enter animation;
                    // the states are rebuilt on every composition of the list content.
                    val items = daySpends.map { AnimatedItem(MutableTransitionState(true), it) }
                    // Keying by uid keeps each row's own state, such as its dismiss state,
                    // attached to the same spend when rows shift.
                    items(
                        items.size,
                        key = { items[it].item.uid },
                        itemContent = AnimatedItemsContent(items, { spend: Any? -> (spend as Transaction).uid }, enter, exit, currency, readOnly, editorViewModel, onClose, spendsViewModel, deleted, app)
                            as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
        }
    }

    /**
     * One spend with its swipe actions: edit from the start side, delete from the end side. The
     * direction is taken once the row moved past 40% of its width (DismissStateEmitter).
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    @Composable
    fun Item(
        spend: Transaction,
        currency: CalendarSettings,
        readOnly: Boolean,
        editor: EditorViewModel,
        onClose: NodeFactory,
        spendsViewModel: SpendsViewModel,
        deleted: MutableState<Transaction?>,
        appViewModel: AppViewModel,
    ) {
        // In read-only mode both sides get the NONE style, and the allowed directions below are
        // derived from these styles.
        val startStyle = if (readOnly) SwipeActionStyles.NONE else SwipeActionStyle(
            MaterialTheme.colorScheme.secondaryContainer, MaterialTheme.colorScheme.secondary,
            painterResource(R.drawable.ic_edit), MaterialTheme.colorScheme.onSecondary,
        )
        val endStyle = if (readOnly) SwipeActionStyles.NONE else SwipeActionStyle(
            MaterialTheme.colorScheme.errorContainer, MaterialTheme.colorScheme.error,
            painterResource(R.drawable.ic_delete), MaterialTheme.colorScheme.onError,
        )
        // The direction last reported by dismissStateCoroutine; confirmStateChange checks its
        // target against it.
        val direction = remember { mutableStateOf<DismissDirection?>(null) }
        // The row's measured width in pixels; the effect restarts when it changes, so the
        // threshold follows the current width.
        val width = remember { mutableFloatStateOf(0f) }
        // The return value decides whether the swipe settles as dismissed. Edit returns false so
        // the row springs back; delete returns true.
        val dismissState = rememberDismissState(confirmStateChange = { value ->
            if (direction.value == DismissDirection.StartToEnd && value == DismissValue.DismissedToEnd) {
                editor.load(EffectKey(spend))
                // After load, the amount, date and note are set from the spend itself.
                editor.applyAmount(spend.amount)
                editor.date = spend.date
                editor.note.value = spend.comment
                editor.setEditorMode(EditorMode.EDIT)
                // Opened for editing, the spend saves on apply even when only its tag changes.
                editor.state.value = SpentEditState.EDIT_SPENT
                // The event is sent before the history closes.
                appViewModel.sendEvent(EditBlock.SWIPE_EDIT_SPENT)
                onClose.invoke()
                false
            } else if (direction.value == DismissDirection.EndToStart && value == DismissValue.DismissedToStart) {
                // Only sets the shared state; the effect in Content performs the deletion.
                deleted.value = spend
                true
            } else {
                false
            }
        })
        // Restarts whenever the dismiss state or the measured width changes.
        LaunchedEffect(dismissState, width.floatValue) {
            dismissStateCoroutine(dismissState, width.floatValue, startStyle, endStyle, direction)
        }
        SwipeToDismiss(
            state = dismissState,
            modifier = Modifier.onSizeChanged { width.floatValue = it.width.toFloat() },
            directions = DayClickAction(9, startStyle, endStyle).invoke() as Set<DismissDirection>,
            background = ComposeContentLambda(dismissState, direction, startStyle, endStyle, 1) as @Composable RowScope.() -> Unit,
        ) {
            // The opaque surface keeps the swipe background hidden until the row moves.
            Box(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surface)) {
                SpentItem(spend, currency, Modifier.fillMaxWidth())
            }
        }
    }
}
