/*
 * Shifts a stored IntOffset vertically by onBack and ignores the Density. Type 0 adds onBack to y,
 * while other types negate the sum, so y 10 and onBack 5 give 15 or -15.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetProvider(
    val coroutineScope: IntOffset,
    val onBack: Int,
    val type: Int,
) : (Density) -> IntOffset {
    override fun invoke(director: Density): IntOffset {
        return when (this.type) {
            0 -> {
                val intOffset = this.coroutineScope
                intOffset.copy(y = intOffset.y + onBack)
            }
            else -> {
                val intOffset = this.coroutineScope
                intOffset.copy(y = -intOffset.y - onBack)
            }
        }
    }
}
