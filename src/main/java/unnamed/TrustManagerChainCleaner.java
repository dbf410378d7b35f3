/*
 * Wraps the platform's X509TrustManagerExtensions to turn the chain a server presented into the
 * chain the platform verifies for a host name. Equality and hashing use the identity of the
 * wrapped trust manager, so two wrappers around the same manager are interchangeable, whatever
 * extensions object they hold.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerChainCleaner extends tj {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustManagerExtensions;

    public TrustManagerChainCleaner(X509TrustManager trustManager, X509TrustManagerExtensions trustManagerExtensions) {
        this.trustManager = trustManager;
        this.trustManagerExtensions = trustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof TrustManagerChainCleaner && ((TrustManagerChainCleaner) obj).trustManager == this.trustManager) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List l(List entries, String host) {
        uj.n(entries, "chain");
        uj.n(host, "hostname");
        // The list is copied into an array because checkServerTrusted takes one; every entry must
        // be an X509Certificate, or toArray throws ArrayStoreException.
        X509Certificate[] certificates = (X509Certificate[]) entries.toArray(new X509Certificate[0]);
        try {
            // Uses the fixed auth type RSA with the host name and returns the chain as the
            // platform built and trusted it, not the list passed in.
            List checkServerTrusted = this.trustManagerExtensions.checkServerTrusted(certificates, "RSA", host);
            uj.l(checkServerTrusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
            return checkServerTrusted;
        } catch (CertificateException e) {
            // A CertificateException is rethrown as SSLPeerUnverifiedException with the original
            // kept as cause, so callers handle a single unverified-peer exception type.
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
