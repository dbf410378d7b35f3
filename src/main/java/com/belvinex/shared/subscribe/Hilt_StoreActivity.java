/*
 * Supplies StoreActivity's Hilt support. A context listener, registered at construction, injects
 * the activity. A component manager is created lazily on first use by generatedComponent, the
 * ViewModel factory or onCreate. The default ViewModel factory lets Hilt build the view models it
 * knows. The manager's saved-state holders are set up in onCreate and cleared in onDestroy.
 */
package com.belvinex.shared.subscribe;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.belvinex.shared.ui.base.BaseActivity;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityContextListener;
import unnamed.ViewModelFactoryHelper;

/**
 * Base activity of the store, in the form of the other Hilt_ activities: it supplies the activity
 * component and the default ViewModel factory.
 */
public abstract class Hilt_StoreActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
  /**
   * The field is volatile so that the unlocked read in componentManager() sees a holder that
   * another thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_StoreActivity() {
    super();
    // Registered in the constructor so the listener is in place before any context-available
    // callback can fire; any kind but 0 and 1 injects the store.
    addOnContextAvailableListener(
      new ActivityContextListener(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The platform's default factory stays as the fallback. HiltViewModelFactory builds the view
    // models listed in the component's key map and passes every other class to this fallback.
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // EntryPoints.get reads this activity's generated component. If nothing has created the
    // component manager yet, this call creates it.
    ActivityComponentImpl component =
        (ActivityComponentImpl) EntryPoints.get(this, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint.class);
    Map<Class<?>, Boolean> viewModelKeyMap = component.getViewModelKeys();
    return new HiltViewModelFactory(
        viewModelKeyMap, defaultViewModelProviderFactory,
        new ViewModelFactoryHelper(component.singletonComponent, component.activityRetainedComponent));
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check stops two threads from each creating a holder.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application itself provides components.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager().initSavedStateHandleHolders();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Does nothing when the holder was never fetched.
    componentManager().clearSavedStateHandleHolders();
  }
}
