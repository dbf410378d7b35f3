/*
 * refresh() holds refreshing true until something sends on events, and clears it even on
 * cancellation; one unreceived signal is buffered and ends the next refresh at once.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

class RefreshController {
    val events = Channel<Unit>(
        capacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val refreshing = mutableStateOf(false)

    // Stays refreshing until a signal arrives on events
    suspend fun refresh(){
        try{
            refreshing.value = true
            events.receive()
        }
        finally { refreshing.value = false }
    }
}
