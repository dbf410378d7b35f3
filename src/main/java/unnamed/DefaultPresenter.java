/*
 * Concrete presenter that adds nothing to BasePresenter, so it can be created directly.
 */
package unnamed;

public final class DefaultPresenter extends BasePresenter {
}
