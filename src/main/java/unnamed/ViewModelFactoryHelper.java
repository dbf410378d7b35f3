/*
 * Builds a view-model-scoped component from the app and retained components plus two
 * per-view-model inputs. Each setter stores its argument after a null check and returns the
 * builder for chaining. build refuses to run until both setters were called, then constructs an
 * AppStateViewModel from the stored handle. Every call to build makes a new component.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builder of the view-model component, as Hilt generates it. HiltViewModelFactory sets the saved
 * state handle and the lifecycle and builds one component per view model.
 */
public final class ViewModelFactoryHelper implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelFactoryHelper(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelFactoryHelper savedStateHandle(SavedStateHandle handle) {
        // checkNotNull throws at once on a null handle, so a null argument fails here rather than
        // later inside build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public final ViewModelFactoryHelper viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Throws IllegalStateException naming the missing type when its setter was never called.
        Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        return new AppStateViewModel(this.singletonComponent, this.activityRetainedComponent, this.savedStateHandle);
    }
}
