/*
 * Creates a view model result from a set of creation arguments.
 */
package unnamed;

public interface ViewModelCreator {
    CreatedModel create(CreationArgs args);
}
