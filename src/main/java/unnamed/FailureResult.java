/*
 * Result type whose only behavior is printing itself as the text Failed.
 */
package unnamed;

public class FailureResult {
  @Override
  public String toString() {
    return "Failed";
  }
}
