package unnamed;

public abstract class LookupKeys {
   /**
    * Three two-letter keys checked together as one set.
    */
   public static final StringSet NAME_REGION = StringSet.of("nm", "hd", "it");
}
