/*
 * Builds the singleton component's bindings on demand. Each provider instance holds one index, and
 * get builds that binding on every call, fetching the application context from the context module
 * for the database, the preferences and the data source. The backend service reaches the data
 * source through its provider, and the data source reaches the preference storage through its
 * provider, so this chain is resolved by the component rather than built directly here.
 */
package unnamed;

import android.content.Context;

import com.bradelin.goledger.di.StorageModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The singleton component's switching provider, as Hilt generates it: the index selects the
 * binding built: 0 the database, 1 the preference storage, 2 the expected signature digest, 3 the
 * backend's data source, 4 the backend service and 5 the main activity's dependency.
 */
public final class ComponentFactory implements Provider {
    public final AppComponent appComponent;
    public final int index;

    public ComponentFactory(AppComponent appComponent, int i) {
        this.appComponent = appComponent;
        this.index = i;
    }

    @Override // dagger.internal.Provider
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        int i = this.index;
        switch (i) {
            case 0: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                // A null application context throws at once instead of reaching the storage code.
                Intrinsics.checkNotNull(context);
                return StorageModule.INSTANCE.provideDatabase(context);
            }
            case 1: {
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                Intrinsics.checkNotNull(context2);
                return new PreferenceHolder(appComponent.preferences.getDataStore(context2));
            }
            case 2:
                // The release signature's expected digest is not in the sources; an empty value
                // matches no signature, so the check warns rather than passes.
                return "";
            case 3: {
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                Intrinsics.checkNotNull(context3);
                // The preference holder comes through its provider, so the component decides
                // whether that instance is shared.
                return new DataSource(context3, (PreferenceHolder) appComponent.preferenceStorageProvider.get(), 0);
            }
            case 4:
                // The service is built over whatever data source its provider returns.
                return Backend.service((DataSource) appComponent.dataSourceProvider.get());
            case 5:
                return appComponent.preferenceStorageProvider.get();
            // Any index other than 0 to 5 is a wiring error and fails loudly.
            default:
                // The AssertionError carries the unknown index.
                throw new AssertionError(i);
        }
    }
}
