package unnamed;

public abstract class FieldNames {
    /**
     * Four short keys, kept in the order given to DatabaseManager.of.
     */
    public static final DatabaseManager KEYS = DatabaseManager.of("nm", "ind", "ks", "hd");
}
