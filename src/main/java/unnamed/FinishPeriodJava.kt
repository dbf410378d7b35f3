@file:JvmName("FinishPeriodJava")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the finish-period's Java classes make, whose own JVM
 * names hold a hyphen (value-class parameters): the same calls with the same values.
 */
fun paddingValues(all: Int): PaddingValues = PaddingValues(all.dp)

fun topPx(density: Density, padding: PaddingValues): Float = with(density) { padding.calculateTopPadding().toPx() }

fun bottomPx(density: Density, padding: PaddingValues): Float = with(density) { padding.calculateBottomPadding().toPx() }

fun startPx(density: Density, padding: PaddingValues, direction: LayoutDirection): Float = with(density) { padding.calculateStartPadding(direction).toPx() }

fun endPx(density: Density, padding: PaddingValues, direction: LayoutDirection): Float = with(density) { padding.calculateEndPadding(direction).toPx() }
