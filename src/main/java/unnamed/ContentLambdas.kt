/*
 * Keeps one shared do-nothing composable body instead of creating a new empty lambda at each use.
 */
package unnamed

import androidx.compose.runtime.Composer

/**
 * Shared composable bodies; holderContent is a balloon's content until its anchor sets one (none).
 */
object ContentLambdas {
    @JvmField
    val holderContent: (Composer, Int) -> Unit = { _, _ -> }
}
