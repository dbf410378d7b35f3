package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/*
Suspend lambda body: installs new anchors on the sheet state and processes the change.
 */
suspend fun ChartUpdateLambda(
    viewModel: SheetState2,
    anchors: Map<*, *>,
    density: Density,
    block: Function2<*, *, *>,
    velocityThreshold: Dp
) {
    val oldAnchors = viewModel.currentAnchors()
    // Old anchors are read first, because processNewAnchors compares them with the new set.
    viewModel.anchors.value = anchors
    viewModel.resistance.value = null
    val thresholds = AnchorThresholds(anchors, block, density)
    viewModel.thresholds.value = thresholds

    // Converted with the current density, so 1.dp at density 2 stores 2 pixels.
    val velocityPx = with(density) { velocityThreshold.toPx() }
    viewModel.velocityThreshold.value = velocityPx

    viewModel.processNewAnchors(oldAnchors, anchors)

}
