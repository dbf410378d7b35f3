/*
 * hasBeenHandled starts false; readers check it and set it so the message is consumed once.
 */
package unnamed;

/**
 * One-shot wrapper of a posted message: the observer that first reads it marks it handled.
 */
public final class Event {
    public final MessageHolder content;
    public boolean hasBeenHandled;

    public Event(MessageHolder content) {
        this.content = content;
    }
}
