/*
 * Parses a string into a value and turns a value into JSON text, using the configuration and
 * module scope that each instance holds. deserialize runs one decoder over a lexer and then
 * requires the input to end. serialize borrows a char array from a shared pool under its lock,
 * encodes into it, and calls release in a finally block. DEFAULT is a ready instance built with
 * the fixed configuration shown.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class JsonCodec {

    public static final DefaultJsonCodec DEFAULT = new DefaultJsonCodec(
            new JsonConfiguration(false, false, true, DiscriminatorMode.POLYMORPHIC), EmptyModuleScope.INSTANCE);
    public final ModuleScope module;
    public final JsonConfiguration configuration;
    public final AdCallbackHandler pool;

    public JsonCodec(JsonConfiguration configuration, ModuleScope module) {
        this.configuration = configuration;
        this.module = module;
        this.pool = new AdCallbackHandler(4);
    }
    public final Object deserialize(Serializer deserializer, String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        var lexer = new JsonLexer(string);
        var input = new JsonDecoder(this, WriteMode.OBJ, lexer, deserializer.getDescriptor());
        var result = input.decodeSerializableValue(deserializer);
        // After the value is decoded, the next token must be code 10, which the error text treats
        // as end of input; anything else is reported using the character just before the lexer
        // position.
        if (lexer.nextToken() != 10) {
            JsonLexer.fail(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", 0, null, 6);
            // throw null ends this branch for the compiler; if fail were to return, a
            // NullPointerException would be raised here.
            throw null;
        }
        return result;
    }
    public final String serialize(Serializer valueSerializer, Object value) {
        Intrinsics.checkNotNullParameter(valueSerializer, "serializer");
        var output = new CharArrayWriter(0);
        // Reuse a pooled buffer when one is available.
        CharArrayPool arrayPool = CharArrayPoolHolder.pool;
        char[] buffer;
        // The last array is removed and its length subtracted from charsTotal under the pool lock,
        // so two concurrent serialize calls cannot take the same array.
        synchronized (arrayPool) {
            ArrayQueue arrays = arrayPool.arrays;
            boolean empty = arrays.isEmpty();
            buffer = null;
            char[] taken = (char[]) (empty ? null : arrays.removeLast());
            if (taken != null) {
                arrayPool.charsTotal -= taken.length;
                buffer = taken;
            }
        }
        // When the pool is empty, a fresh 128-char array is used instead.
        output.array = buffer == null ? new char[128] : buffer;
        try {
            var mode = WriteMode.OBJ;
            // The encoder gets one slot for each WriteMode entry.
            var encoders = new Encoder[WriteMode.entries.size()];
            var writer = new JsonWriter(output);
            new Encoder(writer, this, mode, encoders).encodeSerializableValue(valueSerializer, value);
            return output.toString();
        }
        finally {
            // release is in finally, so it runs whether encoding returns or throws.
            output.release();
        }
    }
}
