/*
 * Callback interface that receives one untyped value per onValue call.
 */
package unnamed;

public interface ValueListener {
    void onValue(Object object);
}
