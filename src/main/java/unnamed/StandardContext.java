package unnamed;

/**
 * Provides two distinct shared instances of this ObjectUtils subclass, named DEFAULT and FALLBACK.
 */
public final class StandardContext extends ObjectUtils {
  public static final StandardContext DEFAULT = new StandardContext();
  public static final StandardContext FALLBACK = new StandardContext();

}
