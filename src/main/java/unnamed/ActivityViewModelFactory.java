/*
 * Supplies view models for one activity: create ignores the requested class, puts the creation
 * extras into a holder, looks up the application-wide component through the activity's application
 * context, and wraps a new RetainedComponentBuilder around that component, together with the
 * holder.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    public final ComponentActivity activity;

    public ActivityViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        gw holder = new gw();
        holder.a = extras;
        AppComponent appComponent = ((AppComponent) (a0) ObjectUtils.castComponent(a0.class, nr.h(this.activity.getApplicationContext()))).appComponent;

        return new b0(new RetainedComponentBuilder(appComponent), holder);
    }
}
