/*
 * Implements Source in two forms chosen by kind. Kind 1 reads an InputStream straight into the
 * tail segment of a Buffer2 and checks its Timeout before each read. Kind 0 wraps another
 * StreamSource and brackets each read and close with enter() and timedOut() on a TimeoutWrapper,
 * turning a detected timeout into newTimeoutException. Both forms route every Throwable through
 * rethrowUnchecked, which rethrows it unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;

public final class StreamSource implements Source {
    /**
     * 0 marks the timeout-wrapping form and 1 the InputStream form; upstream and inner are cast
     * according to it.
     */
    public final int kind;
    public final Object upstream;
    public final Object inner;

    /**
     * Kind 1: upstream is the stream read from, and inner is the Timeout checked before reads.
     */
    public StreamSource(InputStream inputStream, Timeout timeout) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(inputStream, "input");
        this.upstream = inputStream;
        this.inner = timeout;
    }

    /**
     * Kind 0: upstream is the TimeoutWrapper, and inner is the wrapped source.
     */
    public StreamSource(TimeoutWrapper asyncTimeout, StreamSource source) {
        this.kind = 0;
        this.upstream = asyncTimeout;
        this.inner = source;
    }

    @Override // unnamed.Source
    public final void close() {
        try {
            switch (this.kind) {
                case 0:
                    StreamSource source = (StreamSource) this.inner;
                    TimeoutWrapper wrapper = (TimeoutWrapper) this.upstream;
                    wrapper.enter();
                    try {
                        try {
                            // Lets the IOException handler compile; the wrapped source may still throw one undeclared.
                            if (false) {
                                throw (IOException) null;
                            }
                            source.close();
                        } catch (IOException e) {
                            // An IOException is rethrown as newTimeoutException(e) when the
                            // wrapper reports a timeout, and unchanged otherwise.
                            throw wrapper.timedOut() ? wrapper.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        wrapper.timedOut();
                        throw e;
                    }
                    // Even after a close that succeeded, a reported timeout is thrown as
                    // newTimeoutException(null).
                    if (wrapper.timedOut()) {
                        throw wrapper.newTimeoutException(null);
                    }
                    return;
                default:
                    ((InputStream) this.upstream).close();
                    return;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.Source
    public final long read2(Buffer2 sink, long byteCount) {
        try {
            switch (this.kind) {
                case 0:
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    StreamSource source = (StreamSource) this.inner;
                    TimeoutWrapper wrapper = (TimeoutWrapper) this.upstream;
                    wrapper.enter();
                    long read2;
                    try {
                        try {
                            // Lets the IOException handler compile; the wrapped source may still throw one undeclared.
                            if (false) {
                                throw (IOException) null;
                            }
                            // Requests up to byteCount bytes from the wrapped source.
                            read2 = source.read2(sink, byteCount);
                        } catch (IOException e) {
                            throw wrapper.timedOut() ? wrapper.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        wrapper.timedOut();
                        throw e;
                    }
                    // A read that returned normally still fails if the wrapper reports a timeout,
                    // so a byte count is returned only from a read that did not time out.
                    if (wrapper.timedOut()) {
                        throw wrapper.newTimeoutException(null);
                    }
                    return read2;
                default:
                    Intrinsics.checkNotNullParameter(sink, "sink");
                    // A zero byteCount returns 0 before checking the timeout or touching the sink.
                    if (byteCount == 0L) {
                        return 0L;
                    }
                    try {
                        ((Timeout) this.inner).checkTimeout();
                        // Asks the sink for a tail segment with at least one free byte; the stream
                        // then writes into its data array starting at limit.
                        Segment tail = sink.writableSegment(1);
                        // Reads at most byteCount and the free space left in the tail; for example,
                        // a limit of 3000 with a large byteCount gives 5192.
                        int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                        int bytesRead = ((InputStream) this.upstream).read(tail.data, tail.limit, toRead);
                        // At end of stream, a tail holding no bytes (pos equals limit) is popped
                        // from the sink and recycled so the buffer keeps no empty segment, and -1
                        // is returned.
                        if (bytesRead == -1) {
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }
                            return -1L;
                        }
                        // Both the segment's limit and the buffer's total size grow by the count
                        // read.
                        tail.limit += bytesRead;
                        sink.size += bytesRead;
                        return bytesRead;
                    } catch (AssertionError e2) {
                        // AssertionErrors that shouldWrapAsIoException accepts are rethrown as
                        // IOException; all others propagate as they are.
                        if (Intrinsics.shouldWrapAsIoException(e2)) {
                            throw new IOException(e2);
                        }
                        throw e2;
                    }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.Source
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                return (TimeoutWrapper) this.upstream;
            default:
                return (Timeout) this.inner;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.inner) + ")";
            default:
                return "source(" + ((InputStream) this.upstream) + ")";
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
