package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bradelin.goledger.about.AboutActivity

@Composable
fun AboutContentLambda(activity: AboutActivity, values: PaddingValues) {
    // Padding is applied inside the list as content padding, so items scroll under the insets
    // rather than being clipped.
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = values,
        // The rows of CompositeLambda kind 0 (out of the build), each drawn by AboutItemRenderer.
        content = {
            for (index in 0..5) {
                item { AboutItemRenderer(activity, index).invoke(this, currentComposer, 0) }
            }
        }
    )
}
