/*
 * Byte sink contract: write takes byteCount bytes from an okio Buffer, flush may throw
 * IOException, and close declares no checked exception.
 */
package unnamed;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface OutputChannel extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override void flush() throws IOException;

    Timeout timeout();

    @Override void close();
}
