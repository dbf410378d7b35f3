package unnamed;

public final class AnimationControlChunk extends FourCcHelper {
    /**
     * Chunk type tag packed from the four ASCII letters of the name.
     */
    public static final int ACTL_CHUNK = FourCcHelper.packFourCc("acTL");

    public int numPlays;

    @Override
    public final void apply(ByteReader byteReader){
        // the first value is read and skipped
        byteReader.readIntBe();
        // Big-endian, taken from bytes 4 to 7 of the chunk body.
        this.numPlays = byteReader.readIntBe();
    }
}
