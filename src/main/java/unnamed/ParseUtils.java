/*
 * Two stateless static helpers for the request header; the private constructor keeps the class
 * from being instantiated.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import java.security.MessageDigest;
import java.util.Map;

/**
 * Helpers for the backend request header: the signing certificate's fingerprint and the query
 * string that is signed.
 */
public final class ParseUtils {
    private ParseUtils() {
    }

    /**
     * The SHA-256 fingerprint of the package's first signing certificate, as colon-separated
     * upper-case hex pairs, or null when it cannot be read.
     */
    public static String getSha256(PackageManager packageManager, String packageName) {
        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            // SHA-256 always gives 32 bytes, so the result is 32 pairs joined by 31 colons, 95
            // characters in all.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                // %02X prints a byte as unsigned and padded, so -1 becomes FF and 10 becomes 0A.
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The pairs as key=value joined by '&', in the map's own order.
     */
    public static String toQueryString(Map<String, String> queries) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : queries.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            // Keys and values are appended as they are, and a null value appears as the text null.
            // For example, {a=1, b=2} gives a=1&b=2, and an empty map gives an empty string.
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }
}
