/*
 * Logs each ad SDK's set-up result under the tag TAds and takes no other action.
 */
package unnamed

import android.util.Log

import com.bradelin.goledger.launcher.LauncherActivity

/**
 * Told each ad SDK's set-up result at launch (platform, status, code, message); it logs it. The
 * launcher goes on through AdCallback whatever the result.
 */
class LauncherAdListener(
    private val activity: LauncherActivity,
) : (AdPlatform, InitResultStatus, Int, String?) -> Unit {
    override fun invoke(platform: AdPlatform, status: InitResultStatus, code: Int, message: String?) {
        // A null message is printed as the text null, and status prints its constant name.
        Log.d("TAds", "${platform.value} sdk init $status: $code $message")
    }
}
