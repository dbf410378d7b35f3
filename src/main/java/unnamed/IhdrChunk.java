/*
 * Reads a PNG IHDR chunk: width and height as big-endian ints, then exactly data.length bytes into
 * `data`.
 */
package unnamed;

public final class IhdrChunk extends FourCcHelper {
    public static final int IHDR_TYPE = FourCcHelper.packFourCc("IHDR");
    public byte[] data;
    public int height;
    public int width;

    @Override // unnamed.FourCcHelper
    public final void apply(ByteReader in) {
        this.width = in.readIntBe();
        this.height = in.readIntBe();
        // `data` must be allocated before apply; its length decides how many bytes are read.
        byte[] bArr = this.data;
        in.readFully(bArr, 0, bArr.length);
    }
}
