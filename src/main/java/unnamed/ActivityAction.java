/*
 * Runs one of two ad actions against the activity's AdViewModel, picked by an index fixed at
 * construction. Index 0 and 1 reset readiness and schedule an ad, and any other index launches an
 * AutoAdLoader coroutine in SplashMode.CLICK. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.MainActivity;
import com.belvinex.shared.viewmodel.AdViewModel;

public final class ActivityAction implements NodeFactory {
    /**
     * Selects the branch in invoke: 0 and 1 behave identically, and every other value, negative
     * ones included, takes the default branch.
     */
    public final int index;
    public final MainActivity activity;

    public ActivityAction(MainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.index) {
            case 0:
                int i = MainActivity.$stable;
                activity.getAdViewModel().isReady = false;
                activity.getAdViewModel().scheduleAd(false);
                return unit;
            case 1:
                int i2 = MainActivity.$stable;
                activity.getAdViewModel().isReady = false;
                activity.getAdViewModel().scheduleAd(false);
                return unit;
            default:
                int i3 = MainActivity.$stable;
                AdViewModel adViewModel = activity.getAdViewModel();
                adViewModel.getClass();
                SplashMode splashMode = SplashMode.CLICK;
                // The loader runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the activity stops; 0L and the CLICK mode go straight into its
                // constructor.
                BuildersKt.launch(ViewModelKt.getViewModelScope(adViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoAdLoader(0L, adViewModel, splashMode, null));
                return unit;
        }
    }
}
