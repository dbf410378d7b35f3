/*
 * Proxy selector, shared through INSTANCE, that answers every non-null URI with a one-element list
 * holding Proxy.NO_PROXY, so connections go direct. Failure reports are ignored, and a null URI
 * throws IllegalArgumentException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public static final NoProxySelector INSTANCE = new NoProxySelector();

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }

    @Override
    public final List select(URI uri) {
        if (uri != null) {
            return CollectionsKt.listOf(Proxy.NO_PROXY);
        }
        throw new IllegalArgumentException("uri must not be null");
    }
}
