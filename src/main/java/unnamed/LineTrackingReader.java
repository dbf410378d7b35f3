/*
 * A buffered reader that records the last character it returned in lastChar, which is -1 at end of
 * input or after close, and adds a look-ahead and a line reader. readChars and readLine peek with
 * mark and reset, and readLine consumes characters through the overridden read so that lastChar
 * keeps pace.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public final class LineTrackingReader extends BufferedReader {
    public int lastChar;

    public LineTrackingReader(Reader reader) {
        super(reader);
    }

    @Override
    public int read() throws IOException {
        int ch = super.read();
        if (ch != 13 && (ch != 10 || this.lastChar == 13) && ch == -1) {
            ;
        }

        this.lastChar = ch;
        return ch;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        } else {
            int count = super.read(buffer, offset, length);
            if (count > 0) {
                for(int index = offset; index < offset + count; ++index) {
                    if (buffer[index] == '\n' && index > offset) {
                        char previous = buffer[index - 1];
                    }
                }

                // lastChar takes the final character of the chunk just read; reading the three
                // characters a, b and newline leaves it at the newline.
                this.lastChar = buffer[offset + count - 1];
                return count;
            } else {
                if (count == -1) {
                    this.lastChar = -1;
                }

                return count;
            }
        }
    }

    // Reads ahead without consuming the characters.
    public char[] readChars(int count) throws IOException {
        char[] chars = new char[count];
        this.mark(count);
        // A single read may return fewer than count characters, and any unfilled slots keep the
        // char default.
        super.read(chars, 0, count);
        this.reset();
        return chars;
    }

    @Override
    public void close() throws IOException {
        this.lastChar = -1;
        super.close();
    }

    // Treats \r, \n and \r\n as line terminators.
    @Override
    public String readLine() throws IOException {
        this.mark(1);
        int ch = super.read();
        this.reset();
        // Peeking first lets an exhausted reader return null, while a line made of just a
        // terminator returns the empty string.
        if (ch == -1) {
            return null;
        } else {
            StringBuilder builder = new StringBuilder();

            while(true) {
                ch = this.read();
                // On a carriage return, the next character is peeked and, if it is a line feed,
                // consumed. This makes \r\n end one line instead of also producing an empty second
                // one; for a, \r, \n, b the reader returns "a" and then "b".
                if (ch == 13) {
                    this.mark(1);
                    int next = super.read();
                    this.reset();
                    if (next == 10) {
                        this.read();
                    }
                }

                if (ch == -1 || ch == 10 || ch == 13) {
                    return builder.toString();
                }

                builder.append((char)ch);
            }
        }
    }
}
