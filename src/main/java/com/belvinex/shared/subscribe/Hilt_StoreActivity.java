package com.belvinex.shared.subscribe;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import billing.BillingService;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import com.belvinex.shared.ui.base.BaseActivity;
import com.belvinex.shared.viewmodel.PayViewModel;

import unnamed.OrderRepository;

/**
 * Base activity of the store, in the form of the other Hilt_ activities: it supplies the activity
 * component and the default ViewModel factory.
 */
public abstract class Hilt_StoreActivity extends BaseActivity
    implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Hilt's view-model factory needs the activity component, which is not in the build yet; until
   * it is, the store's one view model is built here, as ViewModelFactory's PayViewModel case
   * does, over the billing service.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return new ViewModelProvider.Factory() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new PayViewModel(getApplication(), new OrderRepository(BillingService.getInstance()));
      }
    };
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
}
