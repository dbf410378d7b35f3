package unnamed;

import kotlin.reflect.KProperty;

/**
 * Combines KProperty and NodeFactory without adding members.
 */
public interface ScopedAction extends KProperty, NodeFactory {
}
