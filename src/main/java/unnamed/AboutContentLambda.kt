package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
            intArrayOf(-1439071314, 1768153893, -701177626, 1124458151, -1344873368, 480762409).forEachIndexed { index, key ->
                item(content = composableLambdaInstance(key, true, AboutItemRenderer(activity, index)) as @Composable LazyItemScope.() -> Unit)
            }
        }
    )
}
