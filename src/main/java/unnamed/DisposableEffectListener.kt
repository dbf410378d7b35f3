/*
 * One callback class whose kind field decides what invoke does with its argument; first and second
 * are captured inputs, cast to the types each kind needs. Kind 0 and kind 3 return their own
 * results, and every other kind returns Unit. An input of the wrong type makes its cast throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Callbacks that keep a measured value in a state; kind picks the callback. Kind 13 (the density,
 * then the state): the height in pixels of the laid-out node (RecalcBudgetLayout's surface) goes to
 * the float state.
 */
class DisposableEffectListener(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callback {
    /**
     * obj is the callback's argument: the new text for kind 2, the effect scope for kind 3 and the
     * layout coordinates for kind 13.
     */
    override fun invoke(obj: Any?): Any {
        when (kind) {
            // Kind 0 (the view model, then the balloon): when the balloon leaves, its entry goes.
            0 -> return com.bradelin.goledger.base.balloon.`BalloonProviderKt$BalloonProvider$3$4$1$invoke$lambda$2$lambda$1$$inlined$onDispose$1`(first as com.bradelin.goledger.data.AppViewModel, second as BalloonItem)
            // Kind 2 (the editor's view model, then its amount state): the amount field's new text
            // becomes the amount.
            2 -> (first as com.bradelin.goledger.editor.EditorViewModel).amountText.value = obj as String
            // Kind 3 (the focus requester, then the focus flag): a disposable effect that focuses
            // the amount field while the flag is set.
            3 -> {
                // Focus is requested only when the state's value is exactly true.
                if ((second as androidx.compose.runtime.State<*>).value == true) (first as androidx.compose.ui.focus.FocusRequester).requestFocus()
                // The empty onDispose supplies the result the effect must return, and nothing is
                // undone when it leaves.
                return (obj as androidx.compose.runtime.DisposableEffectScope).onDispose {}
            }
            13 -> {
                (second as MutableFloatState).floatValue = (obj as LayoutCoordinates).size.height.toFloat()
            }
        }
        // Kinds 2 and 13, and any kind without a branch, end here.
        return Unit
    }
}
