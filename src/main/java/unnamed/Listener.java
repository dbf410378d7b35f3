/*
 * Callback with a single method that receives an event's source and an int value.
 */
package unnamed;

public interface Listener {
   void onEvent(EventSource source, int value);
}
