/*
 * One lambda type serves two launcher actions, selected by kind.
 */
package unnamed

import com.bradelin.goledger.launcher.LauncherActivity

/**
 * Launcher action chosen by kind. Kind 1 ends the splash step and opens the main screen; kind 2
 * is the consent sheet's refuse button, which leaves the app.
 */
class LauncherObserverLambda(
    private val activity: LauncherActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 1 or 2 does nothing.
        when (kind) {
            1 -> activity.navigateToMain()
            2 -> activity.finish()
        }
    }
}
