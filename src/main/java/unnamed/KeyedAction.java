package unnamed;

/**
 * Lets one object serve as both a keyed item and a two-argument function.
 */
public interface KeyedAction extends Keyed, Function2 {
}
