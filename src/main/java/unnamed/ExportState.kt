/*
 * launcher starts null and is set by registration, so readers must handle null.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import android.net.Uri

/**
 * Holds the CreateDocument launcher that ExportContent registers and ExportAction launches.
 */
class ExportState {
    @JvmField
    var launcher: ManagedActivityResultLauncher<String, Uri?>? = null
}
