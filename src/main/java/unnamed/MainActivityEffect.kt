/*
 * Keeps the click-ad button's visibility and enabled state in line with two LiveData flags, for as
 * long as the effect's coroutine runs.
 */
package unnamed

import androidx.lifecycle.asFlow
import com.bradelin.goledger.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/**
 * Started once with the click-ad button (kind 3 of ContentLambda2): the button shows, enabled,
 * while the feature is on and the user's state does not turn it off (ActivityCallback kind 0 sets
 * both).
 */
class MainActivityEffect(
    val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine emits only after both flows have produced a value, and then on every change.
        // Example: feature true with user null or false gives true, while user true or feature
        // null gives false.
        combine(activity.featureEnabled.asFlow(), activity.userEnabled.asFlow()) { feature, user ->
            feature == true && user != true
        }.collect { shown ->
            activity.visibleState.value = shown
            // Visibility and enabled state always receive the same value.
            activity.enabledState.value = shown
        }
    }
}
