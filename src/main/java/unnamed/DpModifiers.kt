/*
 * Lets Java code pad a Modifier with plain dp numbers. Both overloads turn each Float into Dp with
 * .dp and pass it on to Compose's padding.
 */
@file:JvmName("DpModifiers")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Java-callable forms of Compose's padding modifiers: the library's JVM names for functions that
 * take Dp hold a hyphen, which Java cannot call. The Float arguments are dp values.
 */

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * A single value pads all four sides equally.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
