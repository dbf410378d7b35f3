/*
 * Acts as the per-activity dependency graph. It keeps the shared singleton and activity-retained
 * components and the activity it serves. It also tells Hilt's view-model factory which view-model
 * classes it handles and supplies a helper that makes view-model components from the two parents.
 * Instances come from Builder, which ActivityRetainedComponentImpl hands out, so one retained
 * component can back several activity components that all share its state.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Activity component, written by hand in the form Hilt generates. One is built per activity
 * instance; it injects the launcher, main and store activities and tells HiltViewModelFactory
 * which view models it can build. The keys are class names, so no view-model class is loaded
 * before it is asked for.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        LauncherComponent, MainComponent, StoreComponent,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * This self reference sits beside the parent fields, so every component level is reached the
     * same way, through a field.
     */
    public final ActivityComponentImpl activityComponent = this;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /**
     * LazyClassKeyMap matches requested classes against these name strings. A view model that is
     * renamed or moved to another package stops matching its entry until the string here changes
     * with it.
     */
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // The same ten view models, under the same names, that AppStateViewModel provides.
        return LazyClassKeyMap.of(MapBuilder.<String, Boolean>newMapBuilder(10)
                .put("com.belvinex.shared.viewmodel.AdViewModel", true)
                .put("com.belvinex.shared.viewmodel.AppVerifierViewModel", true)
                .put("com.bradelin.goledger.data.AppViewModel", true)
                .put("com.bradelin.goledger.editor.EditorViewModel", true)
                .put("com.bradelin.goledger.keyboard.KeyboardViewModel", true)
                .put("com.belvinex.shared.viewmodel.LauncherViewModel", true)
                .put("com.belvinex.shared.viewmodel.PayViewModel", true)
                .put("com.bradelin.goledger.recalcBudget.RecalcBudgetViewModel", true)
                .put("com.bradelin.goledger.editor.toolbar.restBudgetPill.RestBudgetPillViewModel", true)
                .put("com.bradelin.goledger.data.SpendsViewModel", true)
                .build());
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // A new helper is made on every call. It receives only the singleton and retained parents,
        // not the activity, so nothing it builds is tied to this activity instance.
        return new ViewModelFactoryHelper(this.singletonComponent, this.activityRetainedComponent);
    }

    /**
     * Builder of the activity component, as Hilt generates it: the activity must be set before
     * build().
     */
    public static final class Builder implements ActivityComponentBuilder {
        public final AppComponent singletonComponent;
        public final ActivityRetainedComponentImpl activityRetainedComponent;
        public Activity activity;

        public Builder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public final Builder activity(Activity activity) {
            // checkNotNull rejects a null activity at this point, so build() never sees a null
            // passed through this setter.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public final ActivityComponent build() {
            // If activity() was never called, this throws an IllegalStateException naming Activity
            // instead of building a component.
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            // Each build() makes a new component, so two calls give two components that share the
            // same parents and activity.
            return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activity);
        }
    }
}
