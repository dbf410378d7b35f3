/*
 * Serializes a UShortArrayCollection through its short[] storage. The size comes from the array
 * length, decoding appends one element at a time into a ShortArrayAccumulator, and encoding writes
 * the elements in index order.
 */
package unnamed;

public final class fD extends ArraySerializerBase {
    /**
     * Single shared instance built over the gD.a element serializer.
     */
    public static final fD instance = new fD(gD.a);

    @Override
    public final int i(Object obj) {
        short[] sArr = ((UShortArrayCollection) obj).storage;
        uj.n(sArr, "$this$collectionSize");
        return sArr.length;
    }

    @Override
    public final void k(d9 decoder, int i, Object obj) {
        ShortArrayAccumulator builder = (ShortArrayAccumulator) obj;
        uj.n(builder, "builder");
        // Reads the element at index i. growIfNeeded runs before the write at count, which then
        // advances by one.
        short m = decoder.a(b, i).m();
        BuilderSupport.growIfNeeded(builder);
        builder.values[builder.count++] = m;
    }

    @Override
    public final Object l(Object obj) {
        short[] sArr = ((UShortArrayCollection) obj).storage;
        uj.n(sArr, "$this$toBuilder");
        ShortArrayAccumulator builder = new ShortArrayAccumulator();
        // The builder takes the storage array itself, not a copy, with count at its full length,
        // before reserve(10) is called.
        builder.values = sArr;
        builder.count = sArr.length;
        builder.reserve(10);
        return builder;
    }

    @Override
    public final Object n() {
        // The empty value wraps a zero-length array.
        short[] ss = new short[0];
        return new UShortArrayCollection(ss);
    }

    @Override
    public final void o(Hz encoder, Object obj, int i) {
        short[] storage = ((UShortArrayCollection) obj).storage;
        uj.n(encoder, "encoder");
        // Writes the first i elements; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < i; index++) {
            encoder.j(b, index).s(storage[index]);
        }
    }

    public fD(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }
}
