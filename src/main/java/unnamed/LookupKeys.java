/*
 * Holds one prebuilt set of three JSON key names for JsonReader lookups.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class LookupKeys {
   public static final JsonReader.Options NAME_REGION = JsonReader.Options.of("nm", "hd", "it");
}
