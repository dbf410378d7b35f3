/*
 * Supplies view models to Hilt. The constructor makes ten ViewModelFactory providers, each tied to
 * the app component, this component and an index. getHiltViewModelMap pairs each provider with one
 * view model class name, so the index given to a factory has to match the class it is registered
 * under. createLoader builds a backend service from the app component's data source.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.Map;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

/**
 * Per-view-model component with ten providers. Each ViewModelFactory gets the app component, this
 * component and its own index from 0 to 9.
 */
public final class AppStateViewModel extends BaseViewModelComponent {
    /**
     * Parent component, used for app-level providers such as the data source.
     */
    public final AppComponent provider;
    /**
     * Saved state handed in for this view model scope.
     */
    public final SavedStateHandle savedState;
    public final ViewModelFactory provider0;
    public final ViewModelFactory provider1;
    public final ViewModelFactory provider2;
    public final ViewModelFactory provider3;
    public final ViewModelFactory provider4;
    public final ViewModelFactory provider5;
    public final ViewModelFactory provider6;
    public final ViewModelFactory provider7;
    public final ViewModelFactory provider8;
    public final ViewModelFactory provider9;

    public AppStateViewModel(AppComponent appComponent, ActivityRetainedComponentImpl retainedComponent, SavedStateHandle savedStateHandle) {
        this.provider = appComponent;
        this.savedState = savedStateHandle;
        // Indexes 0 to 9 line up with the entries in getHiltViewModelMap: provider0 is registered
        // for the ad view model and provider9 for the spends view model.
        this.provider0 = new ViewModelFactory(appComponent, this, 0);
        this.provider1 = new ViewModelFactory(appComponent, this, 1);
        this.provider2 = new ViewModelFactory(appComponent, this, 2);
        this.provider3 = new ViewModelFactory(appComponent, this, 3);
        this.provider4 = new ViewModelFactory(appComponent, this, 4);
        this.provider5 = new ViewModelFactory(appComponent, this, 5);
        this.provider6 = new ViewModelFactory(appComponent, this, 6);
        this.provider7 = new ViewModelFactory(appComponent, this, 7);
        this.provider8 = new ViewModelFactory(appComponent, this, 8);
        this.provider9 = new ViewModelFactory(appComponent, this, 9);
    }

    /**
     * The view models by class name, each with its provider; HiltViewModelFactory looks the
     * requested class up here.
     */
    @Override
    public final Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        // Keys are fully qualified class names held as strings, and LazyClassKeyMap.of exposes
        // them as a Class-keyed map. The builder is sized for the ten entries added.
        return LazyClassKeyMap.of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(10)
                .put("com.belvinex.shared.viewmodel.AdViewModel", (javax.inject.Provider) this.provider0)
                .put("com.belvinex.shared.viewmodel.AppVerifierViewModel", (javax.inject.Provider) this.provider1)
                .put("com.bradelin.goledger.data.AppViewModel", (javax.inject.Provider) this.provider2)
                .put("com.bradelin.goledger.editor.EditorViewModel", (javax.inject.Provider) this.provider3)
                .put("com.bradelin.goledger.keyboard.KeyboardViewModel", (javax.inject.Provider) this.provider4)
                .put("com.belvinex.shared.viewmodel.LauncherViewModel", (javax.inject.Provider) this.provider5)
                .put("com.belvinex.shared.viewmodel.PayViewModel", (javax.inject.Provider) this.provider6)
                .put("com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel", (javax.inject.Provider) this.provider7)
                .put("com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel", (javax.inject.Provider) this.provider8)
                .put("com.bradelin.goledger.data.SpendsViewModel", (javax.inject.Provider) this.provider9)
                .build());
    }

    /**
     * No view model here takes assisted arguments.
     */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    public final BackendService createLoader() {
        // Every call builds a new backend service. The data source is fetched from the app
        // component's provider each time.
        return Backend.service((DataSource) this.provider.dataSourceProvider.get());
    }
}
