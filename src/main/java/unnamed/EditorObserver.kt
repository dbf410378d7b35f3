/*
 * Routes one LiveData observer class to the editor's state by kind, changing either the view
 * model's date or the amount input states.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Observer
import com.bradelin.goledger.editor.EditorViewModel
import java.util.Date

/**
 * The editor's observers of the app's streams, by [kind]: 0 follows the clock (a new spend takes
 * its time); 1 and 2 (spends added or removed, the period's total changed) copy the view model's
 * amount text, when there is one, into the input states [first] (text) and [second] (valid).
 */
class EditorObserver<T>(
    val viewModel: EditorViewModel,
    val first: MutableState<*>,
    val second: MutableState<Boolean>,
    val kind: Int,
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        when (kind) {
            // Kind 0 moves the date only for a new spend and ignores values that are not Dates.
            // Other kinds ignore the value itself.
            0 -> if (viewModel.spent == null && value is Date) viewModel.date = value
            else -> if (viewModel.amountText.value != null) syncInputState(viewModel, first as MutableState<String>, second)
        }
    }
}
