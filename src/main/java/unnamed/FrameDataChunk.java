package unnamed;

/**
 * Tag value packed from the four characters of the chunk type.
 */
public final class FrameDataChunk extends FourCcHelper {
	public static final int FDAT_TAG = FourCcHelper.packFourCc("fdAT");

	@Override
	public final void apply(ByteReader byteReader) {
		// Consumes one int; its value is not kept.
		byteReader.readIntBe();
	}
}
