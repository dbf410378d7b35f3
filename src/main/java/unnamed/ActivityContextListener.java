/*
 * Performs dependency injection for three activity types once their context becomes available: the
 * activity registers this listener, and onContextAvailable picks the activity type by kind (0
 * launcher, 1 main, anything else store). Each branch casts the stored activity to its Hilt base
 * class, checks and sets its injected flag so that repeated callbacks inject only once, and then
 * asks it for its generated component. Only the main activity receives a value; the other two
 * branches fetch the component without assigning anything.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import com.bradelin.goledger.Hilt_MainActivity;
import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.launcher.Hilt_LauncherActivity;
import com.bradelin.goledger.launcher.LauncherActivity;
import com.belvinex.shared.subscribe.Hilt_StoreActivity;
import com.belvinex.shared.subscribe.StoreActivity;

public final class ActivityContextListener implements OnContextAvailableListener {
    /**
     * Selects the branch in onContextAvailable; every value other than 0 and 1 takes the
     * store-activity branch.
     */
    public final int kind;
    public final ComponentActivity activity;

    public ActivityContextListener(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        int i = this.kind;
        Object obj = this.activity;
        switch (i) {
            case 0:
                Hilt_LauncherActivity hilt_LauncherActivity = (Hilt_LauncherActivity) obj;
                // The flag is set before the component is fetched, so a second callback returns at
                // once even if the first one threw part-way.
                if (!hilt_LauncherActivity.injected) {
                    hilt_LauncherActivity.injected = true;
                    LauncherComponent launcherComponent = (LauncherComponent) hilt_LauncherActivity.generatedComponent();
                    LauncherActivity launcherActivity = (LauncherActivity) hilt_LauncherActivity;
                    // Calling getClass only dereferences the component, throwing if it is null; no
                    // field of the launcher activity is set.
                    launcherComponent.getClass();
                    return;
                }
                return;
            case 1:
                Hilt_MainActivity hilt_MainActivity = (Hilt_MainActivity) obj;
                if (!hilt_MainActivity.injected) {
                    hilt_MainActivity.injected = true;
                    // The main activity gets its dependency from the singleton component's
                    // provider, so the component must be an ActivityComponentImpl.
                    MainComponent mainComponent = (MainComponent) hilt_MainActivity.generatedComponent();
                    ((MainActivity) hilt_MainActivity).dependency = (PreferenceStorage) ((ActivityComponentImpl) mainComponent).singletonComponent.provider.get();
                    return;
                }
                return;
            default:
                Hilt_StoreActivity hilt_StoreActivity = (Hilt_StoreActivity) obj;
                if (!hilt_StoreActivity.injected) {
                    hilt_StoreActivity.injected = true;
                    StoreComponent storeComponent = (StoreComponent) hilt_StoreActivity.generatedComponent();
                    StoreActivity storeActivity = (StoreActivity) hilt_StoreActivity;
                    storeComponent.getClass();
                    return;
                }
                return;
        }
    }
}
