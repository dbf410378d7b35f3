/*
 * Plain mutable holder that groups a byte buffer, a bounds rectangle and a format byte, with no
 * behaviour of its own.
 */
package unnamed;

import android.graphics.Rect;

import java.nio.ByteBuffer;

public final class ImageFrame {
   public ByteBuffer buffer;
   public Rect bounds;
   public byte format;
}
