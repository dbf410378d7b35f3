package unnamed;

public abstract class PropertyKeys {
    /**
     * The names are kept in a fixed order. Any reader that matches by position depends on that
     * order.
     */
    public static final Options NAMES = Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
