/*
 * Reads 32-bit integers from the underlying InputReader in little- or big-endian order, and
 * matches four-character tags against a little-endian read. Each read reuses a four-byte array
 * kept per thread, so calls do not allocate and threads never share a buffer.
 */
package unnamed;

import android.text.TextUtils;

public final class ByteReader extends InputReader {
   // Per-thread scratch buffer for four-byte reads
   public static final ThreadLocal BUFFER = new ThreadLocal<>();

   // True if the next four bytes, read little-endian, spell the given tag
   public final boolean matchesTag(String tag) {
      // A null, empty or wrong-length tag returns false without consuming any input, while a
      // four-character tag always consumes four bytes, match or not.
      if (!TextUtils.isEmpty(tag) && tag.length() == 4) {
         int value = this.readIntLe();
         for (int i = 0; i < 4; i++) {
            // Byte i of the value is compared with character i, e.g. bytes 0x61 0x62 0x63 0x64
            // match the tag "abcd".
            if ((value >> i * 8 & 0xff) != tag.charAt(i)) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   public final int readIntLe() {
      ThreadLocal buffer = BUFFER;
      byte[] bytes = (byte[]) buffer.get();
      if (bytes == null) {
         bytes = new byte[4];
         buffer.set(bytes);
      }
      this.readFully(bytes, 0, 4);
      // Masking each byte with 0xff stops sign extension, e.g. bytes 01 02 03 04 give 0x04030201.
      return bytes[0] & 0xff | (bytes[1] & 0xff) << 8 | (bytes[2] & 0xff) << 16 | (bytes[3] & 0xff) << 24;
   }

   public final int readIntBe() {
      ThreadLocal buffer = BUFFER;
      byte[] bytes = (byte[]) buffer.get();
      if (bytes == null) {
         bytes = new byte[4];
         buffer.set(bytes);
      }
      this.readFully(bytes, 0, 4);
      // Read big-endian, the same bytes 01 02 03 04 give 0x01020304.
      int low = bytes[3] & 0xff | (bytes[2] & 0xff) << 8 | (bytes[1] & 0xff) << 16;
      return (bytes[0] & 0xff) << 24 | low;
   }
}
