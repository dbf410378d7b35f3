/*
 * Contract for recognizing supported SSL sockets and building a SocketAdapter for one.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
    SocketAdapter createAdapter(SSLSocket socket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket socket);
}
