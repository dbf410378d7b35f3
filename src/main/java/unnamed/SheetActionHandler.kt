/*
 * Hides its sheet by clearing the visible flag of the sheet state in a coroutine on the given
 * scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Closes the sheet of its route in the home BottomSheets; kind numbers the sheet it was built for.
 */
class SheetActionHandler(@JvmField val scope: CoroutineScope, @JvmField val state: SheetState2, @JvmField val kind: Int) : NodeFactory {
    /**
     * Returns Unit at once; the flag changes when the launched coroutine runs.
     */
    override fun invoke(): Any {
        scope.launch { state.visibleState.value = false }
        return Unit
    }
}
