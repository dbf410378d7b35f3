/*
 * Stateless BaseComposition kept as one shared INSTANCE.
 */
package unnamed;

public final class DefaultBase extends BaseComposition {
    public static final DefaultBase INSTANCE = new DefaultBase();

}
