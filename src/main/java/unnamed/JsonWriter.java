/*
 * Writes JSON tokens by appending characters to a TextBuffer's char array and advancing its size.
 * Numbers are written in their decimal string form. writeString emits a quoted value, and from the
 * first character flagged in JsonEscapes.ESCAPE_MARKERS it switches to a slower path that writes
 * escape sequences. first is a flag callers can clear, and open and close do nothing here.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes JSON values into a {@link TextBuffer}.
 */
public class JsonWriter {

    public final TextBuffer writer;
    /**
     * Starts true; within this class only clearFirst changes it, and only to false.
     */
    public boolean first;

    public JsonWriter(TextBuffer writer) {
        this.writer = writer;
        this.first = true;
    }

    public void clearFirst() {
        this.first = false;
    }

    /**
     * Widening to long gives the same decimal text as the byte, so -5 writes -5.
     */
    public void writeByte(byte v) {
        this.writer.write(String.valueOf((long) v));
    }

    public final void writeChar(char v) {
        TextBuffer writer = this.writer;
        // Capacity is reserved before array is read, so the write goes into whatever array
        // ensureCapacity leaves in place.
        writer.ensureCapacity(writer.size, 1);
        char[] chars = (char[]) writer.array;
        int i = writer.size;
        writer.size = i + 1;
        chars[i] = v;
    }

    public void writeInt(int v) {
        this.writer.write(String.valueOf((long) v));
    }

    public void writeLong(long v) {
        this.writer.write(String.valueOf(v));
    }

    public final void writeRaw(String v) {
        Intrinsics.checkNotNullParameter(v, "v");
        this.writer.write(v);
    }

    public void writeShort(short v) {
        this.writer.write(String.valueOf((long) v));
    }

    public void writeString(String v) {
        Intrinsics.checkNotNullParameter(v, "value");
        TextBuffer writer = this.writer;
        int length = v.length();
        // Room for the value plus two quotes; escapes need more, which the slow path reserves
        // character by character.
        int required = length + 1 + 1;
        writer.ensureCapacity(writer.size, required);
        char[] chars = (char[]) writer.array;
        int quotePos = writer.size;
        int start = quotePos + 1;
        chars[quotePos] = '\"';
        // The raw value is copied optimistically and then scanned; if nothing needs escaping, only
        // the closing quote is added.
        v.getChars(0, v.length(), chars, start);
        int end = length + start;
        int pos = start;
        while (true) {
            if (pos >= end) {
                break;
            }
            char c = chars[pos];
            byte[] escapes = JsonEscapes.ESCAPE_MARKERS;
            // Characters at or beyond the marker table's length are copied as is; a nonzero marker
            // means the character needs escaping.
            if (c < escapes.length && escapes[c] != 0) {
                // Rewrite the rest of the value with escapes, from the first character that needs one
                for (int index = pos - start; index < length; index++) {
                    // Writing happens at pos, which can run ahead of the recorded size, so two
                    // chars are reserved from pos before each character.
                    writer.ensureCapacity(pos, 2);
                    char charAt = v.charAt(index);
                    if (charAt < escapes.length) {
                        byte marker = escapes[charAt];
                        if (marker != 0) {
                            // Marker 1 selects a full replacement string from ESCAPE_STRINGS; any
                            // other nonzero marker is the character written after a backslash.
                            if (marker == 1) {
                                String str = JsonEscapes.ESCAPE_STRINGS[charAt];
                                Intrinsics.checkNotNull(str);
                                int escapedLength = str.length();
                                writer.ensureCapacity(pos, escapedLength);
                                char[] buffer = (char[]) writer.array;
                                str.getChars(0, str.length(), buffer, pos);
                                pos += str.length();
                                writer.size = pos;
                            } else {
                                char[] buffer = (char[]) writer.array;
                                buffer[pos] = '\\';
                                buffer[pos + 1] = (char) marker;
                                pos += 2;
                                writer.size = pos;
                            }
                        } else {
                            char[] buffer = (char[]) writer.array;
                            buffer[pos] = charAt;
                            pos++;
                        }
                    } else {
                        char[] buffer = (char[]) writer.array;
                        buffer[pos] = charAt;
                        pos++;
                    }
                }
                writer.ensureCapacity(pos, 1);
                ((char[]) writer.array)[pos] = '\"';
                writer.size = pos + 1;
                return;
            }
            pos++;
        }
        // Fast path: end is the quote position plus 1 plus the length, so "ab" at size 0 fills
        // indices 0 to 3 and size becomes 4.
        chars[end] = '\"';
        writer.size = end + 1;
    }

    public void open() {
    }

    public void close() {
    }
}
