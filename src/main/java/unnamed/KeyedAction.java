package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Lets one object serve as both a keyed item and a two-argument function.
 */
public interface KeyedAction extends Keyed, Function2 {
}
