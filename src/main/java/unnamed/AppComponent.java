package unnamed;

import android.content.Context;

import dagger.Lazy;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;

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
ViewModelFactory,
GeneratedComponent,
ApplicationEntryPoint,
HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final AppComponent self = this;
    public final ApplicationContextModule contextModule;
    public final BoundedStore settings;
    public final BoundedStore storage;
    public final AppPreferencesStore preferences;
    public final Lazy lazy1;
    public final Lazy lazy0;
    public final Lazy lazy2;
    public final Lazy lazy3;
    public final Lazy lazy6;
    public final Lazy lazy5;
    public final Lazy lazy7;
    public final Lazy lazy4;
    public final Lazy lazy8;

    public AppComponent(ApplicationContextModule contextModule, BoundedStore storage, AppPreferencesStore preferences, BoundedStore settings) {
        this.contextModule = contextModule;
        this.settings = settings;
        this.storage = storage;
        this.preferences = preferences;
        // The index passed to each ComponentFactory selects what it builds. Fields are named by
        // that index, so keep each name matched to its index.
        this.lazy1 = DoubleCheck.lazy(new ComponentFactory(this, 1));
        this.lazy0 = DoubleCheck.lazy(new ComponentFactory(this, 0));
        this.lazy2 = DoubleCheck.lazy(new ComponentFactory(this, 2));
        this.lazy3 = DoubleCheck.lazy(new ComponentFactory(this, 3));
        this.lazy6 = DoubleCheck.lazy(new ComponentFactory(this, 6));
        this.lazy5 = DoubleCheck.lazy(new ComponentFactory(this, 5));
        this.lazy7 = DoubleCheck.lazy(new ComponentFactory(this, 7));
        this.lazy4 = DoubleCheck.lazy(new ComponentFactory(this, 4));
        this.lazy8 = DoubleCheck.lazy(new ComponentFactory(this, 8));
    }

    /**
     * Returns a new Session on every call, each with its own BoundedStore(8). The client comes
     * from the shared lazy0 provider.
     */
    public final Session createProvider() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        // Throws if the context module holds no context.
        Intrinsics.checkNotNull(context);
        Client client = (Client)this.lazy0.get();
        BoundedStore store = new BoundedStore(8);
        return new Session(context, client, store);
    }

    /**
     * Hilt's activity-retained component manager asks the singleton component for this builder.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }
}
