/*
 * Holds what must survive activity re-creation: the singleton component, the saved-state holder
 * and a retained lifecycle. Each call to activityComponentBuilder starts a fresh builder wired to
 * the singleton component and to this instance. Every activity component made from it therefore
 * shares the same retained lifecycle and saved state. Hilt reaches the lifecycle through
 * getActivityRetainedLifecycle to register listeners that run when it is cleared.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-retained component, written by hand in the form Hilt generates. It outlives
 * configuration changes (Hilt keeps it in a ViewModel) and builds one activity component per
 * activity instance.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent = this;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Cleared by Hilt when the retained ViewModel is cleared.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityRetainedComponentImpl(AppComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new builder is returned on each call. The activity is not known here and must be given
        // to the builder before build().
        return new ActivityComponentImpl.Builder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // This always returns the same field, so every caller registers on one shared lifecycle.
        return this.lifecycle;
    }
}
