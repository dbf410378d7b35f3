/*
 * Flow2 that also exposes its current value directly through getValue.
 */
package unnamed;

public interface ValueProvider2 extends Flow2 {
    Object getValue();
}
