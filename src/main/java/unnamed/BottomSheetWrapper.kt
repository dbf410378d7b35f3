package unnamed

import com.bradelin.goledger.util.observeLiveData
import androidx.activity.compose.PredictiveBackHandler
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradelin.goledger.data.AppViewModel
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

val LocalBottomSheetState = compositionLocalOf<ModalBottomSheetState?> { null }

@Composable
fun BottomSheetWrapper(
    title: String,
    model: AppViewModel = viewModel(),
    enabled: Boolean = true,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    // The observer is remembered per title, state and scope, so a new observer is created only
    // when one of these changes; the sheet opens only when the requested title matches this one.
    observeLiveData(model.bottomSheetRequest, remember(title, sheetState, scope) {
        Observer<String?> { requested ->
            if (requested == title) scope.launch { sheetState.show() }
        }
    })

    DisposableEffect(sheetState.isVisible) {
        if (sheetState.isVisible) scope.launch { sheetState.show() }
        onDispose { }
    }

    // When the sheet settles at Hidden, the request and the route are cleared so that asking for
    // the same title again counts as a change and reopens it, and a recreated activity does not.
    DisposableEffect(sheetState.currentValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden && model.bottomSheetRequest.value == title) {
            model.bottomSheetRequest.value = null
            if (model.navigation.value?.name == title) model.navigation.value = null
        }
        onDispose { }
    }

    // Nothing is composed while the sheet is not visible
    if (!sheetState.isVisible) return

    val density = LocalDensity.current
    val topPadding = LocalSettingsDataStore.current.calculateTopPadding()
    val dark = isNightMode()
    // Theme and sheet values are passed as lambdas so the effect reads their current values when
    // it runs, not the ones captured at this composition.
    SheetStateEffect({ dark }, sheetState.targetValue, { sheetState.currentValue })

    // How far the sheet has moved into the top padding, from 0 to 1
    val progress = (if (topPadding == 0.dp) 0f else max(
        topPadding - with(density) { sheetState.offset.roundToInt().toDp() },
        with(density) { 0.toDp() }
    ) / topPadding).coerceIn(0f, 1f)

    val focusManager = LocalFocusManager.current
    LaunchedEffect(Unit) {
        focusManager.clearFocus()
    }

    val offsetY = remember {
        mutableFloatStateOf(0f)
    }
    val backgroundColor = MaterialTheme.colorScheme.surface
    // Top corners shrink from 28dp to 0 as progress goes from 0 to 1; at progress 0.5 each is
    // 14dp.
    val shape = MaterialTheme.shapes.extraLarge.copy(
        topStart = CornerSize(28.dp * (1f - progress)),
        topEnd = CornerSize(28.dp * (1f - progress)),
        bottomEnd = CornerSize(0.dp),
        bottomStart = CornerSize(0.dp)
    )

    ModalBottomSheetLayout(
        {
            content()
        },
        Modifier,
        sheetState,
        shape,
        0.dp,
        backgroundColor,
        Color.Transparent,
        Color.Transparent,
        enabled,
        offsetY.floatValue
    ) {}

    // Use PredictiveBackHandler to control animation
    PredictiveBackHandler(sheetState.currentValue != ModalBottomSheetValue.Hidden) { backEventFlow ->
        try {
            // Each back gesture event moves the sheet by its progress, from 0 to 1; a completed
            // gesture then hides the sheet, which clears its request and route as a tap outside does.
            backEventFlow.collect { offsetY.floatValue = it.progress }
            sheetState.hide()
        } finally {
            // Runs on both completion and cancellation, so an aborted gesture resets the offset to
            // 0.
            offsetY.floatValue = 0f
        }
    }

}
