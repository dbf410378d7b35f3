/*
 * JSON key names matched by index when parsing, so their order is fixed: nm is 0, c is 1, o is 2,
 * fillEnabled is 3, r is 4 and hd is 5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class PropertyKeys {
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
