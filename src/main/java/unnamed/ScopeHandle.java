/*
 * Merges Handle and Scope into a single type; it adds no members of its own.
 */
package unnamed;

public interface ScopeHandle extends Handle, Scope {
}
