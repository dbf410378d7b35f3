/*
 * Creates its real adapter from a factory on the first SSL socket the factory matches. It forwards
 * protocol lookup and TLS extension setup to that adapter. Until a socket has matched,
 * getSelectedProtocol returns null and configureTlsExtensions does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class OptionalSocketAdapter implements SocketAdapter {

    @Override
    public final boolean isSupported() {
        // Reports support even before any delegate exists.
        return true;
    }

    /**
     * Null until resolveDelegate first sees a matching socket, and then kept for the life of this
     * object.
     */
    public SocketAdapter delegate;
    public final SocketAdapterFactory factory;

    public OptionalSocketAdapter(SocketAdapterFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter delegate = this.resolveDelegate(sslSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String s, List list) throws IOException, NoSuchMethodException {
        Intrinsics.n(list, "protocols");
        SocketAdapter delegate = this.resolveDelegate(sslSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sslSocket, s, list);
        }
    }

    /**
     * Synchronized, so concurrent first calls create at most one delegate. Once it is set, the
     * cached delegate is returned for every later socket, including sockets the factory would not
     * match.
     */
    public final synchronized SocketAdapter resolveDelegate(SSLSocket sslSocket) throws NoSuchMethodException {
        if (this.delegate == null && this.factory.matchesSocket(sslSocket)) {
            this.delegate = this.factory.createAdapter(sslSocket);
        }
        return this.delegate;
    }
}
