/*
 * Builds a lookup from Kotlin class keys to serializers once, at class initialization. It covers
 * strings, primitives and their arrays, unsigned types, Unit and Void. Entries go into an
 * IndexedMap that build turns into the static handlers field. The class entry and each
 * unsigned-array entry sit in their own try block, so a type missing at runtime is left out
 * instead of failing initialization.
 */
package unnamed;

import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;

public abstract class TypeAdapterRegistry {
    /**
     * Set only by the static block; a type is served only if the block put it before build.
     */
    public static final IndexedMap handlers;

    static {
        IndexedMap map = new IndexedMap();
        // StringSerializer is the entry for String; swapping
        // entries here changes what every String lookup returns.
        map.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        // Primitive classes and their array classes are separate keys, so char and char[] resolve
        // to different serializers.
        map.put(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(long[].class), PrimitiveLongArraySerializer.INSTANCE);
        // Unsigned wrappers get their own keys, distinct from the signed entries around them.
        map.put(Reflection.getOrCreateKotlinClass(UnsignedLong.class), UnsignedLongSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(UnsignedInt.class), UnsignedIntegerSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(short[].class), PrimitiveShortArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(UnsignedShort.class), UShortSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(UnsignedByte.class), UnsignedByteSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        map.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        // Unit and Void each map to a dedicated serializer.
        map.put(Reflection.getOrCreateKotlinClass(Unit.class), ValueSerializer.instance);
        map.put(Reflection.getOrCreateKotlinClass(Void.class), VoidSerializer.INSTANCE);
        try {
            // The always-false throw makes catching ClassNotFoundException legal, since Java
            // rejects catching a checked exception the try body cannot throw.
            if (false) throw new ClassNotFoundException();
            ClassKey key = Reflection.getOrCreateKotlinClass(ClassHolder.class);
            // reading a static field loads the class, so a missing class ends up in the catch below
            int value = ClassHolder.VALUE;
            // Reached only when reading ClassHolder.VALUE succeeded, so this entry exists only if
            // that class loads.
            map.put(key, ClassSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) throw new ClassNotFoundException();
            // A missing unsigned-array class skips just this put, and the remaining puts still
            // run.
            map.put(Reflection.getOrCreateKotlinClass(UnsignedLongArray.class), LongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) throw new ClassNotFoundException();
            // Same guarded pattern, independent of the blocks before and after it.
            map.put(Reflection.getOrCreateKotlinClass(UnsignedIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) throw new ClassNotFoundException();
            map.put(Reflection.getOrCreateKotlinClass(UnsignedShortArray.class), ShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) throw new ClassNotFoundException();
            map.put(Reflection.getOrCreateKotlinClass(UnsignedByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) throw new ClassNotFoundException();
            map.put(Reflection.getOrCreateKotlinClass(UnsignedArray.class), UnsignedArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // build runs after every guarded put, so handlers holds exactly the entries that
        // succeeded.
        handlers = map.build();
    }
}
