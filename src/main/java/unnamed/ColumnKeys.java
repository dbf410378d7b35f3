/*
 * Holds five JSON property names as a Lottie JsonReader option set, matched by index 0 to 4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ColumnKeys {

	public static final JsonReader.Options keys = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
