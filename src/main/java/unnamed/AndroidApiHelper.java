/*
 * Static one-line forwards to Android platform APIs: the SDK extension level, creating a resources
 * loader, a resources provider from a table file descriptor, an in-memory file, and process exit
 * history. No state is shared between them.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class AndroidApiHelper {
    public static int getSdkExtensionVersion() {
        // Queries the extension level for SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }

    public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Null is passed for the optional assets provider, so only the compiled table read from
        // the descriptor backs the provider.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    public static FileDescriptor createMemfd() throws ErrnoException {
        // Flags 0 requests neither close-on-exec nor sealing; the name only labels the in-memory
        // file.
        return android.system.Os.memfd_create("temp.arsc", 0);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name plus zero pid and zero maximum request every available record rather
        // than one process.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noop() {
    }
}
