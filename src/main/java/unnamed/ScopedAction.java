package unnamed;

/**
 * Combines ReflectiveMember and NodeFactory without adding members.
 */
public interface ScopedAction extends ReflectiveMember, NodeFactory {
}
