package unnamed;

/**
 * Subtype of DataFlow that adds no members of its own.
 */
public interface Flow2 extends DataFlow {

}
