/*
 * Holds composable content that is created once and reused by every main screen.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Stateless content of the main screen.
 */
object MainScreenSingletons {
    /**
     * The side panel of wider layouts: the history beside the editor card; it stays open.
     */
    @JvmField
    val sidePanel: ComposableLambda = composableLambdaInstance(-1302223812, false, @Composable {
        // The close callback does nothing and returns Unit.
        HistoryList.Content(onClose = object : NodeFactory {
            override fun invoke(): Any = Unit
        })
    })
}
