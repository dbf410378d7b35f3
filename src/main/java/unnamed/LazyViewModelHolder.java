/*
 * Supplies a component held by a ViewModel of the given activity, so it lasts as long as that
 * ViewModel does. The first getViewModel call creates it through ViewModelProvider with a
 * RetainedComponentFactory and caches it, and later calls return the cached value.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class LazyViewModelHolder implements ComponentManager {
   /**
    * volatile, so a thread that sees it non-null outside the lock also sees the fully built
    * object.
    */
   public volatile RetainedComponent viewModel;
   public final Object lock = new Object();
   public final ComponentActivity activity;
   public final ComponentActivity owner;

   public LazyViewModelHolder(ComponentActivity activity) {
      this.activity = activity;
      this.owner = activity;
   }

   // Created once, lazily, with double-checked locking
   @Override
   public final Object getViewModel() {
      if (this.viewModel == null) {
         synchronized (this.lock) {
            // Checked again inside the lock because another thread may have set it while this one
            // was waiting.
            if (this.viewModel == null) {
               ComponentActivity activity = this.activity;
               ComponentActivity owner = this.owner;
               this.viewModel = new ViewModelProvider(activity, new RetainedComponentFactory(owner)).get(RetainedComponentViewModel.class).component;
            }
         }
      }
      return this.viewModel;
   }
}
