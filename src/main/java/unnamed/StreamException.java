/*
 * An IOException that carries only a message, so handlers for IOException also catch it.
 */
package unnamed;

import java.io.IOException;

public final class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }
}
