package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Values a bottom sheet hands to its content.
 */
object BottomSheetLocals {
    /**
     * The top padding of the open sheet's content; BottomSheetHandleContent provides it, and it is
     * 0 dp outside a sheet that provides one.
     */
    @JvmField
    val LocalBottomSheetState: ProvidableCompositionLocal<BottomSheetScrollState> = compositionLocalOf { BottomSheetScrollState(0f) }
}
