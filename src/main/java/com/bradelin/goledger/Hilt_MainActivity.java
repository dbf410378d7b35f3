/*
 * Base activity that supplies dependency-injection wiring for a ComponentActivity. It lazily
 * builds one ActivityComponentManager, which is shared by component lookups, saved-state holder
 * setup and teardown, and view-model factory creation. The constructor registers a
 * context-available listener, so that listener is in place before onCreate runs. onCreate sets up
 * the saved-state handle holders only when the application is itself a GeneratedComponentManager,
 * and onDestroy clears them. getDefaultViewModelProviderFactory wraps the platform default factory
 * in a HiltViewModelFactory built from the activity component's view-model keys and its singleton
 * and retained components.
 */
package com.bradelin.goledger;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityContextListener;
import unnamed.ActivityRetainedComponentImpl;
import unnamed.AppComponent;
import unnamed.ViewModelFactoryHelper;

public abstract class Hilt_MainActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked first read in getComponentManager sees a fully constructed
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Private monitor for the double-checked creation, so callers locking on the activity itself
     * cannot contend with it.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ActivityContextListener(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is set up only when the application hosts a component; otherwise
        // onDestroy clears nothing.
        if (getApplication() instanceof GeneratedComponentManager) {
            getComponentManager().initSavedStateHandleHolders();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and creates a manager first if none was built yet.
        getComponentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // HiltViewModelFactory falls back to this platform factory for view models that are not
        // listed in viewModelKeys.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl activityComponent =
                (ActivityComponentImpl) EntryPoints.get(this, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
        Map<Class<?>, Boolean> viewModelKeys = activityComponent.getViewModelKeys();
        ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedComponent;
        AppComponent singletonComponent = activityComponent.singletonComponent;
        ViewModelFactoryHelper builder = new ViewModelFactoryHelper(singletonComponent, activityRetainedComponent);
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, builder);
    }
}
