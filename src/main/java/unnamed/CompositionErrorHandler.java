/*
 * Handles a failed composition load whose result must be a Throwable. Transport failures (socket,
 * closed channel, protocol, TLS, unknown host or service, and interrupted I/O, which includes
 * socket timeouts as a subclass) are only logged as warnings.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class CompositionErrorHandler implements ResultCallback {
    @Override
    public final void onResult(Object obj) {
        Throwable error = (Throwable) obj;

        CompositionErrorHandler compositionErrorHandler = LottieAnimationView.n;
        Wb logger = LottieDefaults.config;
        // Any other error is treated as a parse failure and rethrown wrapped in
        // IllegalStateException.
        if (error instanceof SocketException || error instanceof ClosedChannelException ||
                error instanceof InterruptedIOException || error instanceof ProtocolException
                || error instanceof SSLException || error instanceof UnknownHostException ||
                error instanceof UnknownServiceException) {

            LottieLog.warning("Unable to load composition.", error);

        } else {
            throw new IllegalStateException("Unable to parse composition", error);
        }
    }
}
