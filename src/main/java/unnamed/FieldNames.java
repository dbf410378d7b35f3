package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FieldNames {
    /**
     * Four short keys, kept in the order given to JsonReader.Options.of.
     */
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
