/*
 * Receives a Throwable as a plain value and writes it to Logger with one of two messages; any
 * other argument type makes the cast throw ClassCastException.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler2 implements ValueListener {
    @Override // unnamed.ValueListener
    public final void onValue(Object obj) {
        Throwable th = (Throwable) obj;
        LogSink logSink = CanvasUtils.logSink;
        // Network failures are reported as load errors, everything else as parse errors
        boolean z = th instanceof SocketException;
        // instanceof also matches subclasses, so a ConnectException counts as a SocketException
        // and a SocketTimeoutException as an InterruptedIOException, and both get the load
        // message.
        if (z || (th instanceof ClosedChannelException) || (th instanceof InterruptedIOException) || (th instanceof ProtocolException) || (th instanceof SSLException) || (th instanceof UnknownHostException) || (th instanceof UnknownServiceException)) {
            Logger.log("Unable to load composition.", th);
        } else {
            Logger.log("Unable to parse composition:", th);
        }
    }
}
