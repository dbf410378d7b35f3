/*
 * Enumerates three layer modes, AUTOMATIC, HARDWARE and SOFTWARE, with no fields or behaviour.
 */
package unnamed;

public enum LayerType {
   AUTOMATIC,
   HARDWARE,
   SOFTWARE;
}
