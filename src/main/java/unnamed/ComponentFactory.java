package unnamed;

import android.content.Context;

import com.bradelin.goledger.di.StorageModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * The singleton component's switching provider, as Hilt generates it: the index selects the
 * binding built: 0 the database, 1 the preference storage. 2 the expected signature hash, 3 the
 * ad data source, 4 the ad callback handler and 5 the main activity's dependency are still to be
 * written with the classes they build.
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
                Intrinsics.checkNotNull(context);
                return StorageModule.INSTANCE.provideDatabase(context);
            }
            case 1: {
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.contextModule);
                Intrinsics.checkNotNull(context2);
                return new PreferenceHolder(appComponent.preferences.getDataStore(context2));
            }
            default:
                // The AssertionError carries the unknown index.
                throw new AssertionError(i);
        }
    }
}
