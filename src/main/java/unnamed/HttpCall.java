/*
 * Contract for one HTTP call: run now or queued, cancel, or clone.
 */
package unnamed;

public interface HttpCall extends Cloneable {
    HttpRequest execute();

    void enqueue(ResultHandler2 resultHandler);

    boolean isExecuted();

    void cancel();

    HttpCall clone();
}
