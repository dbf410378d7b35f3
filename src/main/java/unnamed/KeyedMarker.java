package unnamed;

/**
 * Marker interface that extends ScopeSource and adds no members.
 */
public interface KeyedMarker extends ScopeSource {
}
