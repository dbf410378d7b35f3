package unnamed;

import android.content.Context;

import com.bradelin.goledger.di.DatabaseModule;

import dagger.Lazy;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import kotlin.jvm.internal.Intrinsics;

/**
 * The singleton component, written by hand in the form Hilt generates: its bindings are each
 * built lazily, once, by a ComponentFactory keyed by an index.
 */
public final class AppComponent
implements SingletonComponent,
GeneratedComponent,
ApplicationEntryPoint,
HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    public final AppComponent self = this;
    public final ApplicationContextModule contextModule;
    public final AppPreferencesStore preferences;
    public final Lazy database;
    public final Lazy preferenceStorageProvider;
    public final Lazy sha256Source;
    public final Lazy dataSourceProvider;
    public final Lazy adCallbackHandlerProvider;
    public final Lazy provider;

    public AppComponent(ApplicationContextModule contextModule, AppPreferencesStore preferences) {
        this.contextModule = contextModule;
        this.preferences = preferences;
        // The index passed to each ComponentFactory selects what it builds; see ComponentFactory.
        this.database = DoubleCheck.lazy(new ComponentFactory(this, 0));
        this.preferenceStorageProvider = DoubleCheck.lazy(new ComponentFactory(this, 1));
        this.sha256Source = DoubleCheck.lazy(new ComponentFactory(this, 2));
        this.dataSourceProvider = DoubleCheck.lazy(new ComponentFactory(this, 3));
        this.adCallbackHandlerProvider = DoubleCheck.lazy(new ComponentFactory(this, 4));
        this.provider = DoubleCheck.lazy(new ComponentFactory(this, 5));
    }

    /**
     * Returns a new SpendsRepository on every call, over the one database. Its date source is
     * the repository's own.
     */
    public final SpendsRepository createProvider() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.contextModule);
        // Throws if the context module holds no context.
        Intrinsics.checkNotNull(context);
        DatabaseModule database = (DatabaseModule) this.database.get();
        return new SpendsRepository(context, database);
    }

    /**
     * Hilt's activity-retained component manager asks the singleton component for this builder.
     */
    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }
}
