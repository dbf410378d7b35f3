/*
 * Three observable Compose states that readers recompose on. They start as an empty argument map,
 * not visible, and a callback that ignores the map it gets.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of one route's sheet in the home BottomSheets: the arguments and the result callback of
 * the PathState that opened it, and whether it shows.
 */
class SheetState2 {
    @JvmField
    val argsState: MutableState<Map<*, *>> = mutableStateOf(emptyMap<String, Any?>())

    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val callbackState: MutableState<Function1<*, *>> = mutableStateOf({ _: Map<String, Any?> -> })
}
