/*
 * Writes a value into one held state when invoked, the kind deciding how. Kind 4 registers a
 * dispose action on the effect scope it is given and returns that result. Kind 12 stores the width
 * that was laid out. Every other kind stores the argument as it is.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * A callback on one state, chosen by kind. Kind 4 is a disposable effect that clears the flag
 * when it leaves the composition; kind 11 stores its argument in the state.
 */
class QueryUpdater(private val state: MutableState<*>, private val kind: Int) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        4 -> (arg as DisposableEffectScope).onDispose { (state as MutableState<Boolean>).value = false }
        // Kind 12: the laid-out width in pixels (the amount field's scrolled content).
        12 -> {
            (state as MutableState<Int>).value = (arg as LayoutCoordinates).size.width
            // Every kind except 4 returns Unit, so only the disposable effect hands a result back
            // to its caller.
            Unit
        }
        else -> {
            (state as MutableState<Any?>).value = arg
            Unit
        }
    }
}
