/*
 * A factory whose create builds a new ViewTransition on every call from the controller, the
 * content and this factory; the event argument is not stored.
 */
package unnamed;

public final class ViewTransitionFactory implements ContentFactory {
    public final ViewFactory factory;

    public ViewTransitionFactory(String event, ViewFactory factory) {
        this.factory = factory;
    }

    @Override // unnamed.ContentFactory
    public final ContentNode create(SessionController sessionController, LoadResult request, ViewSpec content) {
        return new ViewTransition(sessionController, content, this);
    }
}
