/*
 * Passes each handled event's payload to that event's dispatcher, together with the Class fixed at
 * construction.
 */
package unnamed;

public final class ClassReferenceWriter extends AppHelpers {
    public final Class javaClass;

    public ClassReferenceWriter(Class javaClass) {
        this.javaClass = javaClass;
    }

    @Override // unnamed.AppHelpers
    public final void handleEvent(Event event, Object payload) {
        event.dispatcher.dispatch(this.javaClass, payload);
    }
}
