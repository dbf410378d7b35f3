/*
 * Packs several Compose callbacks into one function object: kind picks a branch of invoke, and
 * first, second and third hold the values that branch captured, cast back to their types on each
 * call. The secondary constructors fix the kind and reorder their arguments into those slots. The
 * branches for DisposableEffect (kinds 0, 2, 7, 8 and the fallback) return an empty onDispose
 * handle, and the others return Unit. Captured values that do not match the kind fail at the first
 * cast.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import com.bradelin.goledger.data.AppViewModel
import com.bradelin.goledger.editor.EditorViewModel
import com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.BreakIterator
import java.time.LocalDate
import java.util.Calendar
import java.util.Date

/** Several single-argument callbacks sharing one class; [kind] selects the body. */
class DisposeEffect(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    constructor(recentList: Function1<*, *>, clearRecent: Function0<*>, scope: MutableState<*>) : this(
        recentList,
        scope,
        clearRecent,
        4
    )

    /**
     * The uuid goes into first so kind 2 can remove it from the open sheets.
     */
    constructor(state: DataStore2, vm: AppViewModel, uuid: String) : this(uuid, state, vm, 2)

    constructor(reportedDate: MutableState<*>, updateReportedDate: Function2<*, *, *>, platformFilter: MutableState<*>) : this(
        updateReportedDate,
        reportedDate,
        platformFilter,
        3
    )

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Splits the text into user-perceived characters, so a glyph made of several code
            // units stays one token, and compares them with the tokens held from the last call.
            0 -> {
                val text = first as String
                val iterator = BreakIterator.getCharacterInstance()
                iterator.setText(text)
                val characters = ArrayList<String>()
                var start = 0
                var end = iterator.next()
                while (end != BreakIterator.DONE) {
                    characters.add(text.substring(start, end))
                    start = end
                    end = iterator.next()
                }
                val tokensRef = second as MutableState<List<String>>
                // maxLength is the longer of the old and new token counts.
                val maxLength = if (characters.size < tokensRef.value.size) tokensRef.value.size else characters.size
                // Pairs old and new characters from the right, using a space where one side has none.
                val transitions = ArrayList<PullRequest>()
                // The range is inclusive, and index 0 reads one past the end on both sides, so the
                // first pair is always two spaces. For old "12" and new "123" the pairs are ( , ),
                // (2,3), (1,2), ( ,1).
                for (index in 0..maxLength) {
                    val previous = tokensRef.value
                    transitions.add(
                        PullRequest(
                            previous.getOrElse(tokensRef.value.size - index) { " " },
                            characters.getOrElse(characters.size - index) { " " }
                        )
                    )
                }
                val result = DigitTransitions(transitions)
                (third as MutableState<DigitTransitions>).value = result
                // Saved only after the transitions are built, so the next text is compared with
                // this one.
                tokensRef.value = characters
                return (arg as DisposableEffectScope).onDispose {}
            }
            1 -> {
                val coordinates = arg as LayoutCoordinates
                val holder = first as PointAnchorHolder
                holder.content = second as ComposableLambda
                // The anchor is the bottom centre of the element in window coordinates: at
                // position (100, 200) with size 50 by 40 it is (125, 240).
                holder.anchor = PointF(
                    coordinates.positionInWindow().x + coordinates.size.width / 2.0f,
                    coordinates.positionInWindow().y + coordinates.size.height
                )
                holder.onClose = third as () -> Unit
                return Unit
            }
            2 -> {
                val sheetState = second as DataStore2
                // Only a sheet that has reached Hidden is marked invisible and dropped, by uuid,
                // from the open sheets. openSheets must hold a value here or the !! throws.
                if (sheetState.sheetValue.value == SheetPosition.Hidden) {
                    sheetState.isVisible.value = false
                    val str = first as String
                    val appViewModel = third as AppViewModel
                    val sidebarState = appViewModel.openSheets
                    sidebarState.value = sidebarState.value!! - str
                }
                return (arg as DisposableEffectScope).onDispose {}
            }
            3 -> {
                val result = arg as Map<*, *>
                // Maps without a finishDate key are ignored. Otherwise the date is stored first,
                // so the callback gets the new date along with the third state's value as the
                // amount.
                if (result.containsKey("finishDate")) {
                    val finishDate = result["finishDate"] as Date
                    val dateState = second as MutableState<Date>
                    dateState.value = finishDate
                    val amountState = third as MutableState<BigDecimal>
                    (first as (BigDecimal, Date) -> Any?).invoke(amountState.value, dateState.value)
                }
                return Unit
            }
            4 -> {
                val mutableState = second as MutableState<String>
                // An empty string skips both calls; otherwise the text goes to the first callback
                // before the third one runs.
                if (mutableState.value.isNotEmpty()) {
                    val value = mutableState.value
                    (first as (String) -> Any?).invoke(value)
                    (third as () -> Any?).invoke()
                }
                return Unit
            }
            5 -> {
                val scopeCaptor = arg as LazyListScope
                for (entry in first as ArrayList<String>) {
                    val item = TagSelector(second as MutableState<*>, entry, third as MutableState<*>)
                    // Each entry becomes one lazy item keyed by its own string, with a TagSelector
                    // built from the two shared states.
                    scopeCaptor.item(key = entry) {
                        SuggestedTagItem(item, entry)
                    }
                }
                return Unit
            }
            6 -> {
                val newDate = arg as LocalDate
                val picked = Calendar.getInstance()
                picked.time = toDate(newDate)
                val calendar = Calendar.getInstance()
                val dateState = second as MutableState<Date>
                calendar.time = dateState.value
                // Takes year, month and day of month from the picked date, and hour and minute
                // from the stored date; seconds stay as stored. Picking 10 May while 3 March 14:35
                // is stored gives 10 May 14:35.
                calendar.set(
                    picked.get(1),
                    picked.get(2),
                    picked.get(5),
                    calendar.get(11),
                    calendar.get(12)
                )
                // The merged date goes to the state and then to the editor view model, and the
                // third flag is set to false.
                dateState.value = calendar.time
                (first as EditorViewModel).date = dateState.value
                (third as MutableState<Boolean>).value = false
                return Unit
            }
            7 -> {
                val visible = (first as State<Boolean>).value
                val scope = second as CoroutineScope
                val offsetAnimatable = third as Animatable<Float, AnimationVector1D>
                // Launching keeps the effect from waiting on the animation; the animatable heads
                // to 1 when visible and to 0 otherwise.
                if (visible) {
                    scope.launch {
                        offsetAnimatable.animateTo(1.0f)
                    }
                } else {
                    scope.launch {
                        offsetAnimatable.animateTo(0.0f)
                    }
                }
                return (arg as DisposableEffectScope).onDispose {}
            }
            8 -> {
                val amount = (third as EditorViewModel).amount
                (first as RestBudgetPillViewModel).update(second as Context, amount)
                return (arg as DisposableEffectScope).onDispose {}
            }
            else -> {
                val holder = second as PointAnchorHolder
                val visibleState = third as State<*>
                (first as CoroutineScope).launch {
                    holder.update(visibleState)
                }
                return (arg as DisposableEffectScope).onDispose {}
            }
        }
    }
}
