/*
 * Suspend action that loads settings from the repository, then calls onDone only if loading
 * returns without throwing.
 */
package unnamed

import android.content.Context

class ContextSuspendLambda(
    private val context: Context,
    private val repository: SettingsSource,
    private val onDone: NoArgAction
) : SuspendLambda0 {
    override suspend fun invoke() {
        SettingsReader.load(context, repository)
        onDone()
    }
}
