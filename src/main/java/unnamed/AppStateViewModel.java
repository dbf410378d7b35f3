package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Per-view-model component with ten providers. Each IndexedProvider gets the app component, this
 * component and its own index from 0 to 9.
 */
public final class AppStateViewModel extends BaseViewModelComponent {
    public final AppComponent appComponent;
    public final SavedStateHandle savedStateHandle;
    public final IndexedProvider provider0;
    public final IndexedProvider provider1;
    public final IndexedProvider provider2;
    public final IndexedProvider provider3;
    public final IndexedProvider provider4;
    public final IndexedProvider provider5;
    public final IndexedProvider provider6;
    public final IndexedProvider provider7;
    public final IndexedProvider provider8;
    public final IndexedProvider provider9;

    public AppStateViewModel(AppComponent appComponent, RetainedComponent retainedComponent, SavedStateHandle savedStateHandle) {
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
        this.provider0 = new IndexedProvider(appComponent, this, 0);
        this.provider1 = new IndexedProvider(appComponent, this, 1);
        this.provider2 = new IndexedProvider(appComponent, this, 2);
        this.provider3 = new IndexedProvider(appComponent, this, 3);
        this.provider4 = new IndexedProvider(appComponent, this, 4);
        this.provider5 = new IndexedProvider(appComponent, this, 5);
        this.provider6 = new IndexedProvider(appComponent, this, 6);
        this.provider7 = new IndexedProvider(appComponent, this, 7);
        this.provider8 = new IndexedProvider(appComponent, this, 8);
        this.provider9 = new IndexedProvider(appComponent, this, 9);
    }

    public final ConfettiTrigger createLoader() {
        // Every call builds a new ConfettiTrigger over a fresh OrderRepository. The data source is
        // fetched from the app component's provider each time.
        return new ConfettiTrigger(new OrderRepository((DataSource) this.appComponent.dataSourceProvider.get(), 0), 2);
    }
}
