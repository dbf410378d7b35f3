/*
 * Shows the About screen's rows in a lazy list that fills the available height and applies the
 * caller's padding inside the scrolling content, so the first and last rows can scroll clear of
 * the bars.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradelin.goledger.about.AboutActivity

@Composable
fun AboutContentLambda(activity: AboutActivity, values: PaddingValues) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight(),
        contentPadding = values,
        // The rows, each drawn by AboutItemRenderer.
        content = CompositeLambda(activity, 0) as LazyListScope.() -> Unit
    )
}
