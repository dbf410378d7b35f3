package com.bradelin.goledger.launcher;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import unnamed.ContextAvailableListener;
import unnamed.ActivityComponentHolder;
import unnamed.ComponentProvider;
import unnamed.ViewModelHolder;
import unnamed.ActivityComponentImpl;
import unnamed.ViewModelKeyMap;
import unnamed.ViewModelFactoryHelper;
import unnamed.ViewModelEntryPoint;
import unnamed.ObjectUtils;

/**
 * Base activity that supplies the activity component and routes default ViewModel creation through
 * the Hilt factory; subclasses get injection by extending it.
 */
public abstract class Hilt_LauncherActivity extends AppCompatActivity
    implements ComponentProvider {
  public volatile ActivityComponentHolder componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_LauncherActivity() {
    super();
    // Registered in the constructor so the listener is in place before any context-available
    // callback can fire.
    addOnContextAvailableListener(
      new ContextAvailableListener(this, 0));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    ActivityComponentImpl component =
        (ActivityComponentImpl) ObjectUtils.get(ViewModelEntryPoint.class, this);
    ViewModelKeyMap viewModelKeyMap = component.viewModelKeyMap();
    Object defaultValue = ViewModelFactoryHelper.DEFAULT;
    return new HiltViewModelFactory(
        viewModelKeyMap, defaultViewModelProviderFactory,
        new ViewModelFactoryHelper(component.appComponent, component.retainedComponent));
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check stops two threads from each creating a holder.
   */
  public final ActivityComponentHolder componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only fetched when the application itself provides components.
    if (getApplication() instanceof ComponentProvider) {
      viewModelHolder = componentManager().viewModelHolder();
      // Hand the creation extras to the holder only once.
      if (viewModelHolder.extras == null) {
        viewModelHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  public ViewModelHolder viewModelHolder;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (viewModelHolder != null) {
      viewModelHolder.extras = null;
    }
  }
}
