/*
 * Serializer for the unit value that hands the descriptor, encoding and decoding to one
 * SingletonSerializer, with a single shared static instance.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSerializer
implements Serializer {
    public static final ValueSerializer instance = new ValueSerializer();
    public final SingletonSerializer delegate = new SingletonSerializer();

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        Checks.checkNotNullParameter(decoder, "decoder");
        // The decoded result is discarded and the unit instance returned, so each successful
        // decode yields the same object.
        this.delegate.deserialize(decoder);
        return UnitValue.INSTANCE;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return this.delegate.getDescriptor();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object object) {
        UnitValue unit = (UnitValue) object;
        Checks.checkNotNullParameter(encoder, "encoder");
        Checks.checkNotNullParameter(unit, "value");
        this.delegate.serialize(encoder, unit);
    }
}
