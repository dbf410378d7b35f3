package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class ByteArrayBuilder extends ByteSink {
    public byte[] buffer;
    public int position;

    @Override // unnamed.ByteSink
    public final int getSize() {
        return this.position;
    }

    @Override
    public final Object build() {
        // Copies only the first position bytes, so later writes to buffer never change a built chunk.
        byte[] copy = Arrays.copyOf(this.buffer, this.position);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return new ByteArrayChunk(copy);
    }

    @Override // unnamed.ByteSink
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        if (bArr.length < i) {
            // Grows to at least double. For example, length 16 asked for 20 becomes 32, and asked
            // for 40 becomes 40.
            byte[] copy = Arrays.copyOf(bArr, Math.max(i, bArr.length * 2));
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
            this.buffer = copy;
        }
    }
}
