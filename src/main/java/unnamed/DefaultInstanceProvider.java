/*
 * Static accessor that returns the shared DefaultInstanceHolder instance and fails through Checks
 * if that instance is null.
 */
package unnamed;

public abstract class DefaultInstanceProvider
implements ValueProvider {
    public static Instance getValue() {
        DefaultValue defaultValue = DefaultConfig.defaultInstance;
        DefaultInstanceHolder instance = DefaultInstanceHolder.instance;
        Checks.checkNotNull(instance);
        return instance;
    }
}
