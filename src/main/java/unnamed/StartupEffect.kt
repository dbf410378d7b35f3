package unnamed

import android.content.Context
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Started once by the activity's root content: waits for the settings store's first read (the
 * theme and language the screen is drawn with), then lets the main screen show.
 */
class StartupEffect(
    val localContext: Context,
    val context: Context,
    val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.settingsDataStore.data.first()
        activity.contentReady.value = true
    }
}
