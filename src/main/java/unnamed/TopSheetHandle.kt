/*
 * Draws a centred 30 by 4 dp pill in onPrimaryContainer at 0.3 alpha, fully transparent while
 * showBottomSheet is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Handle pill of the top sheet, transparent while showBottomSheet is true
@Composable
fun BoxScope.TopSheetHandle(showBottomSheet: MutableState<Boolean>) {
  // Reading showBottomSheet.value here makes a toggle recompose this composable.
  val bottomSheetHandcolor = MaterialTheme.colorScheme.onPrimaryContainer.copy(if (showBottomSheet.value) 0f else .3f)
  val modifier = Modifier
    .height(4.dp)
    .width(30.dp)
    .background(bottomSheetHandcolor, CircleShape)
  // The Box is empty; the modifier gives its size and fill, and align needs the BoxScope receiver.
  Box(modifier.align(Alignment.Center))
}
