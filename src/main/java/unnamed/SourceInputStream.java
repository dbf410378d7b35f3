/*
 * Presents a Source as an InputStream, with kind choosing between two behaviours. Kind 0 treats
 * the source as an in-memory Buffer2. Any other kind treats it as a RealSource that holds a
 * Buffer2 and refills it from its upstream source. Each method switches on kind and casts, so a
 * source of the other class throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final int kind;
    public final Source source;

    private final void releaseUnused() {
    }

    @Override // java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                // Reports the buffered size capped to int range: a buffer of 5,000,000,000 bytes
                // reports 2147483647.
                return (int) Math.min(((Buffer2) this.source).size, Integer.MAX_VALUE);
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Counts only bytes already buffered and triggers no refill, so 0 does not mean
                // end of stream.
                return (int) Math.min(realSource.buffer.size, Integer.MAX_VALUE);
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        switch (this.kind) {
            case 0:
                // Closing the buffer form does nothing, so reads can continue afterwards.
                break;
            default:
                ((RealSource) this.source).close();
                break;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                Buffer2 buffer = (Buffer2) this.source;
                if (buffer.size > 0) {
                    // Masking turns the signed byte into 0–255, so a byte 0xFF reads as 255 and
                    // never collides with the -1 end marker.
                    return buffer.readByte() & 255;
                }
                return -1;
            default:
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                Buffer2 buffer2 = realSource.buffer;
                // Upstream is asked for up to 8192 bytes only when the buffer is empty; its -1
                // ends this stream too.
                if (buffer2.size == 0 && realSource.source.read(buffer2, 8192L) == -1) {
                    return -1;
                }
                return buffer2.readByte() & 255;
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(bArr, "sink");
                return ((Buffer2) this.source).read(bArr, i, i2);
            default:
                Intrinsics.checkNotNullParameter(bArr, "data");
                RealSource realSource = (RealSource) this.source;
                if (realSource.closed) {
                    throw new IOException("closed");
                }
                // Bounds are checked before any refill, so bad offset or count fails without
                // reading upstream.
                ParseUtils.checkOffsetAndCount(bArr.length, i, i2);
                Buffer2 buffer = realSource.buffer;
                if (buffer.size == 0 && realSource.source.read(buffer, 8192L) == -1) {
                    return -1;
                }
                // One refill at most per call, so fewer bytes than requested may come back before
                // the end.
                return buffer.read(bArr, i, i2);
        }
    }

    public SourceInputStream(Source source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 0:
                return ((Buffer2) this.source) + ".inputStream()";
            default:
                return ((RealSource) this.source) + ".inputStream()";
        }
    }
}
