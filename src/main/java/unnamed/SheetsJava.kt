@file:JvmName("SheetsJava")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Java-callable forms of the Compose calls the sheets' Java classes make, whose own JVM names hold a
 * hyphen (value-class parameters): the same calls with the same values.
 */
fun size(dp: Int): Modifier = Modifier.size(dp.dp)
