package unnamed

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * What the backend's request header is built from: the app context, its channel and the
 * preferences that hold the device's OAID.
 */
class DataSource(val context: Context, val preferences: PreferenceHolder?, val channelId: Int = 0) {
    /**
     * The app's version code, as the package manager knows it.
     */
    suspend fun load(): Int =
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
}
