/*
 * CancellationException that skips stack capture: fillInStackTrace sets an empty trace and returns
 * itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class QuietCancellationException extends CancellationException {
    public QuietCancellationException(String str) {
        super(str);
    }

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
