/*
 * One stateless lookup: reads the named package's signatures from the package manager and returns
 * the first one as text.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the app's signing certificate for the signature check.
 */
public final class PackageUtils {
    /**
     * The first signing certificate of the package, in its character form; null when the package
     * or its signatures cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static String getSignature(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // toCharsString gives the certificate bytes as hex text; any signatures after the
            // first are ignored.
            return signatures == null || signatures.length == 0 ? null : signatures[0].toCharsString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
