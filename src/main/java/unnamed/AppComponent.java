package unnamed;

import android.content.Context;

/**
 * Dependency container whose providers are each built lazily from a ComponentFactory keyed by an
 * index.
 */
public final class AppComponent
implements SettingsProvider,
StorageProvider,
PreferencesProvider,
ContextProvider,
AppBindings,
ViewModelFactory {
    public final AppComponent self = this;
    public final ContextModule context;
    public final BoundedStore settings;
    public final BoundedStore storage;
    public final AppPreferencesStore preferences;
    public final ValueProvider lazy1;
    public final ValueProvider lazy0;
    public final ValueProvider lazy2;
    public final ValueProvider lazy3;
    public final ValueProvider lazy6;
    public final ValueProvider lazy5;
    public final ValueProvider lazy7;
    public final ValueProvider lazy4;
    public final ValueProvider lazy8;

    public AppComponent(ContextModule contextModule, BoundedStore storage, AppPreferencesStore preferences, BoundedStore settings) {
        this.context = contextModule;
        this.settings = settings;
        this.storage = storage;
        this.preferences = preferences;
        // The index passed to each ComponentFactory selects what it builds. Fields are named by
        // that index, so keep each name matched to its index.
        this.lazy1 = Lazies.lazy(new ComponentFactory(this, 1));
        this.lazy0 = Lazies.lazy(new ComponentFactory(this, 0));
        this.lazy2 = Lazies.lazy(new ComponentFactory(this, 2));
        this.lazy3 = Lazies.lazy(new ComponentFactory(this, 3));
        this.lazy6 = Lazies.lazy(new ComponentFactory(this, 6));
        this.lazy5 = Lazies.lazy(new ComponentFactory(this, 5));
        this.lazy7 = Lazies.lazy(new ComponentFactory(this, 7));
        this.lazy4 = Lazies.lazy(new ComponentFactory(this, 4));
        this.lazy8 = Lazies.lazy(new ComponentFactory(this, 8));
    }

    /**
     * Returns a new Session on every call, each with its own BoundedStore(8). The client comes
     * from the shared lazy0 provider.
     */
    public final Session createProvider() {
        Context context = this.context.context;
        // Throws if the context module holds no context.
        Checks.checkNotNull(context);
        Client client = (Client)this.lazy0.get();
        BoundedStore store = new BoundedStore(8);
        return new Session(context, client, store);
    }
}
