package com.bradelin.goledger;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import unnamed.ActivityRetainedComponentImpl;
import unnamed.ComponentHolder;
import unnamed.CreationExtrasHolder;
import unnamed.EntryPointLookup;
import unnamed.SingletonComponentImpl;
import unnamed.ViewModelComponentBuilder;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelKeySet;

public abstract class Hilt_MainActivity extends ComponentActivity implements ComponentHolder {
    /**
     * Volatile so a thread that sees a non-null manager also sees it fully built, which the
     * unlocked first check relies on.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_MainActivity() {
        // The listener fires once the activity has a context, before onCreate runs.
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
        // creationExtrasHolder stays null and onDestroy clears nothing.
        if (getApplication() instanceof ComponentHolder) {
            CreationExtrasHolder holder = getComponentManager().getCreationExtrasHolder();
            creationExtrasHolder = holder;
            // Extras already on the holder are kept, not overwritten.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CreationExtrasHolder holder = creationExtrasHolder;
        if (holder != null) {
            // Clearing on destroy stops the holder keeping this activity's creation extras.
            holder.extras = null;
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed on as the fallback for view models outside the
        // key set.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ActivityComponentImpl activityComponent =
                (ActivityComponentImpl) EntryPointLookup.get(ViewModelFactoryEntryPoint.class, this);
        ViewModelKeySet viewModelKeys = activityComponent.getViewModelKeys();
        Object defaultValue = ViewModelComponentBuilder.DEFAULT;
        ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedComponent;
        SingletonComponentImpl singletonComponent = activityComponent.singletonComponent;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent);
        return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory, builder);
    }

    public CreationExtrasHolder creationExtrasHolder;
}
