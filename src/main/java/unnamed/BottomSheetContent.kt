/*
 * BottomSheetContent hands its parameters to material's ModalBottomSheetLayout and wraps
 * sheetContent in a Column that shrinks and moves down as scrimVisible grows. The offset extension
 * reads the sheet's current drag offset from its anchoredDraggableState and replaces NaN with the
 * largest float.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Body of ModalBottomSheetLayout: material's modal sheet over content, its sheet shrunk and dropped
 * by the back gesture's progress (scrimVisible, 0 to 1) as ModalBottomSheetContent does.
 */
@Composable
fun BottomSheetContent(
    content: @Composable () -> Unit,
    scrimColor: Color,
    sheetGesturesEnabled: Boolean,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    scrimVisible: Float,
    density: Density,
    sheetShape: CornerBasedShape,
    sheetBackgroundColor: Color,
    sheetContentColor: Color,
    sheetElevation: Dp,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    // The arguments are positional and must follow ModalBottomSheetLayout's parameter order, and
    // two of the same type, such as the colours, would still compile if swapped. At scrimVisible
    // 0.5 the sheet is scaled to 0.96 and moved down 32 dp; at 1 it is scaled to 0.92 and moved
    // down 64 dp.
    ModalBottomSheetLayout(
        { Column(Modifier.scale(1.0f - 0.08f * scrimVisible).offset(y = 64.dp * scrimVisible), content = sheetContent) },
        Modifier, sheetState, sheetGesturesEnabled, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content,
    )
}

/** The sheet's top edge in px; before the sheet is laid out it stands below any padding. */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
val ModalBottomSheetState.offset: Float
    get() = anchoredDraggableState.offset.takeUnless { it.isNaN() } ?: Float.MAX_VALUE
