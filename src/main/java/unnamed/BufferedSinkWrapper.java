/*
 * Wraps an HTTP codec's buffered sink as an output channel. Writes and flushes go to the codec's
 * sink until close, which runs only once, detaches and clears the timeout and sets the codec's
 * state. Writes after close throw; flushes after close do nothing.
 */
package unnamed;

import java.io.IOException;

public final class BufferedSinkWrapper implements OutputChannel {
    public boolean closed;
    public final HttpCodec connection;
    public final DelegatingTimeout forwardingTimeout;

    public BufferedSinkWrapper(HttpCodec connection) {
        this.connection = connection;
        this.forwardingTimeout = new DelegatingTimeout(((BufferedOutput) connection.sink).sink.getBuffer());
    }

    @Override // unnamed.OutputChannel
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        HttpCodec connection = this.connection;
        // detach the timeout before releasing the connection
        DelegatingTimeout timeout = this.forwardingTimeout;
        // The old delegate is swapped for SinkTimeout.NONE before its deadline and timeout are
        // cleared, so later timeout use through this wrapper has no effect.
        SinkTimeout delegate = timeout.delegate;
        timeout.delegate = SinkTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        connection.state = 3;
    }

    @Override // unnamed.OutputChannel
    public final void flush() throws IOException {
        if (this.closed) {
            return;
        }
        ((BufferedOutput) this.connection.sink).flush();
    }

    @Override // unnamed.OutputChannel
    public final SinkTimeout getBuffer() {
        return this.forwardingTimeout;
    }

    @Override // unnamed.OutputChannel
    public final void write(IpStringBuilder source, long byteCount) {
        Checks.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Rejects a byteCount outside 0 to source.size before any bytes reach the sink.
        HexUtils.checkOffsetAndCount(source.size, 0L, byteCount);
        ((BufferedOutput) this.connection.sink).write(source, byteCount);
    }
}
