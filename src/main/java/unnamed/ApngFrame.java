/*
 * Turns one APNG frame into a standalone PNG and draws it. The constructor copies size, offset,
 * blend and dispose values from a frame control chunk and converts its delay into a duration in
 * milliseconds. writeFrame sizes a PNG for the frame and writes it into the writer's buffer: the
 * signature, a header chunk rebuilt with the frame's width and height, the frame's copied chunks,
 * its image data and an end chunk. drawFrame decodes that buffer into a bitmap, reusing a given
 * bitmap where it can, and draws it at the frame's offset scaled by the sample size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.zip.CRC32;

public final class ApngFrame extends FrameBase {
    /**
     * Twelve bytes written as the last chunk of every generated PNG.
     */
    public static final byte[] IEND_CHUNK = {0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96, -126};
    /**
     * Eight bytes written at the start of every generated PNG.
     */
    public static final byte[] PNG_SIGNATURE = {-119, 80, 78, 71, 13, 10, 26, 10};
    /**
     * Holds one CRC32 per thread, so concurrent frame writes never share checksum state;
     * writeFrame creates it on first use.
     */
    public static final ThreadLocal crcHolder = new ThreadLocal<>();
    /**
     * Bytes written after width and height in the header chunk. The size of 33 and the 17-byte CRC
     * in writeFrame both assume exactly 5 bytes here (13 data bytes minus 8 for width and height).
     */
    public byte[] headerData;
    /**
     * Image data and frame data chunks, the only kinds writeFrame writes from this list.
     */
    public final ArrayList extraChunks = new ArrayList<>();
    /**
     * Chunks copied byte for byte into each generated PNG, apart from animation control chunks.
     */
    public ArrayList frameChunks = new ArrayList<>();
    public final byte blendOp;
    public final byte disposeOp;

    public ApngFrame(ByteReader byteReader, FrameControlChunk frameControl) {
        super(byteReader);
        this.blendOp = frameControl.blendOp;
        this.disposeOp = frameControl.disposeOp;
        // The delay is a fraction of a second, numerator over denominator, so multiplying by 1000
        // gives milliseconds once it is divided.
        int delayMillis = frameControl.delayNum * 1000;
        short delayDen = frameControl.delayDen;
        // A zero denominator is read as hundredths, so delayNum 5 gives 5000 / 100 = 50 ms.
        if (delayDen == 0) {
            delayDen = 100;
        }
        int duration = delayMillis / delayDen;
        this.frameDuration = duration;
        // Durations under 10 ms become 100 ms. For example, 1 over 200 gives 1000 / 200 = 5, so
        // 100 is used, while 1 over 100 gives exactly 10 and is kept.
        if (duration < 10) {
            this.frameDuration = 100;
        }
        this.frameWidth = frameControl.width;
        this.frameHeight = frameControl.height;
        this.frameX = frameControl.xOffset;
        this.frameY = frameControl.yOffset;
    }

    /**
     * Writes the frame's PNG, decodes it and draws it onto the canvas. Returns the decoded bitmap,
     * or null if writing fails with an IOException.
     */
    @Override // unnamed.FrameBase
    public final Bitmap drawFrame(Canvas canvas, Paint paint, int sampleSize, Bitmap reusableBitmap, PngBufferWriter writer) {
        Rect dstRect = this.dstRect;
        Rect srcRect = this.srcRect;
        Bitmap bitmap;
        try {
            if (false) {
                throw (IOException) null;
            }
            int length = writeFrame(writer);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            options.inMutable = true;
            // Asks the decoder to reuse the given bitmap's memory. If that bitmap cannot be
            // reused, the decoder throws IllegalArgumentException and the decode is retried below
            // without it.
            options.inBitmap = reusableBitmap;
            byte[] data = writer.buffer.array();
            try {
                bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
            } catch (IllegalArgumentException unused) {
                BitmapFactory.Options fallbackOptions = new BitmapFactory.Options();
                fallbackOptions.inJustDecodeBounds = false;
                fallbackOptions.inSampleSize = sampleSize;
                fallbackOptions.inMutable = true;
                bitmap = BitmapFactory.decodeByteArray(data, 0, length, fallbackOptions);
            }
            srcRect.left = 0;
            srcRect.top = 0;
            srcRect.right = bitmap.getWidth();
            srcRect.bottom = bitmap.getHeight();
            // Offsets shrink with the sample size the same way the bitmap does. frameX 10 with
            // sampleSize 2 gives left 5, and right is 5 plus the already downsampled width.
            float f = this.frameX / (float) sampleSize;
            dstRect.left = (int) f;
            dstRect.top = (int) (this.frameY / (float) sampleSize);
            dstRect.right = (int) (bitmap.getWidth() + f);
            dstRect.bottom = (int) (bitmap.getHeight() + (this.frameY / (float) sampleSize));
            canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    // Builds a standalone PNG for this frame in the writer's buffer and returns its size.
    public final int writeFrame(PngBufferWriter writer) {
        // 33 bytes cover the 8-byte signature and the header chunk: 4 length, 4 type, 13 data and
        // 4 CRC.
        int fileSize = 33;
        for (PngChunk chunk : (ArrayList<PngChunk>) frameChunks) {
            // Copied chunks keep their 4-byte length, 4-byte type and 4-byte CRC, hence data
            // length plus 12.
            fileSize += chunk.length + 12;
        }
        ArrayList extraChunks = this.extraChunks;
        for (PngChunk chunk : (ArrayList<PngChunk>) extraChunks) {
            if (chunk instanceof ImageDataChunk) {
                fileSize += chunk.length + 12;
            } else if (chunk instanceof FrameDataChunk) {
                // A frame data chunk loses its 4-byte sequence number when it is rewritten as
                // image data, so it adds (length - 4) + 12 = length + 8.
                fileSize += chunk.length + 8;
            }
        }
        fileSize += 12;
        writer.reset(fileSize);
        writer.buffer.put(PNG_SIGNATURE);
        // header chunk with this frame's size
        writer.putInt(13);
        // The CRC starts at the type field, so the position is taken after the length has been
        // written.
        int headerStart = writer.buffer.position();
        writer.putFourCC(HeaderChunk.ID);
        writer.putInt(frameWidth);
        writer.putInt(frameHeight);
        writer.buffer.put(headerData);
        CRC32 crc = (CRC32) crcHolder.get();
        if (crc == null) {
            crc = new CRC32();
            crcHolder.set(crc);
        }
        crc.reset();
        // 17 bytes = 4 type + 4 width + 4 height + 5 header data bytes.
        crc.update(writer.buffer.array(), headerStart, 17);
        writer.putInt((int) crc.getValue());
        DataReader reader = this.reader;
        for (PngChunk chunk : (ArrayList<PngChunk>) frameChunks) {
            if (!(chunk instanceof AnimationControlChunk)) {
                // The reader is rewound and skipped to the chunk's offset, which points at its
                // length field, so length, type, data and CRC are copied together.
                reader.reset();
                reader.skip(chunk.offset);
                reader.read(writer.buffer.array(), writer.buffer.position(), chunk.length + 12);
                // The copy goes straight into the buffer's backing array, so the buffer's position
                // is advanced by hand afterwards.
                int copied = chunk.length + 12;
                ByteBuffer buffer = writer.buffer;
                ((Buffer) buffer).position(buffer.position() + copied);
            }
        }
        for (PngChunk chunk : (ArrayList<PngChunk>) extraChunks) {
            if (chunk instanceof ImageDataChunk) {
                reader.reset();
                reader.skip(chunk.offset);
                reader.read(writer.buffer.array(), writer.buffer.position(), chunk.length + 12);
                int copied = chunk.length + 12;
                ByteBuffer buffer = writer.buffer;
                ((Buffer) buffer).position(buffer.position() + copied);
            } else if (chunk instanceof FrameDataChunk) {
                // rewritten as image data without the 4-byte sequence number, with a new CRC
                writer.putInt(chunk.length - 4);
                int dataStart = writer.buffer.position();
                writer.putFourCC(ImageDataChunk.ID);
                reader.reset();
                // Skips 4 length, 4 type and 4 sequence number bytes to reach the frame's image
                // bytes.
                reader.skip(chunk.offset + 12);
                reader.read(writer.buffer.array(), writer.buffer.position(), chunk.length - 4);
                int copied = chunk.length - 4;
                ByteBuffer buffer = writer.buffer;
                ((Buffer) buffer).position(buffer.position() + copied);
                crc.reset();
                // The chunk.length bytes from dataStart are the 4 type bytes plus the length - 4
                // data bytes, so the new CRC covers the replaced type.
                crc.update(writer.buffer.array(), dataStart, chunk.length);
                writer.putInt((int) crc.getValue());
            }
        }
        writer.buffer.put(IEND_CHUNK);
        return fileSize;
    }
}
