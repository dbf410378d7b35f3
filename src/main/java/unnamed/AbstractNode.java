/*
 * Abstract base that implements Node while adding no members of its own.
 */
package unnamed;

public abstract class AbstractNode implements Node {
}
