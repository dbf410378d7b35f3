/*
 * Routes two callbacks to the activity held in target. An OAID result starts coroutines in the
 * launcher's AdViewModel scope, and the splash condition reads MainActivity's contentReady state.
 * Each method casts target to its own activity type, so an instance should be registered only for
 * the callback that matches its target.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelKt;

import com.bradelin.goledger.MainActivity;
import com.bradelin.goledger.launcher.LauncherActivity;
import com.belvinex.shared.viewmodel.AdViewModel;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * Listener for the launcher's OAID request (target a LauncherActivity) and the main screen's
 * splash keep-on-screen condition (target a MainActivity). (The decompiled class also carried
 * library roles, kept in ListenerAdapterLibraryInternals.java.)
 */
public final class ListenerAdapter implements OnGetOaidListener, SplashScreen.KeepOnScreenCondition {
    public final int kind;
    public final Object target;

    public ListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGetOaid(String oaid) {
        LauncherActivity launcherActivity = (LauncherActivity) this.target;
        AdViewModel model = launcherActivity.getAdViewModel();
        model.getClass();
        // A null OAID skips the save, but the AdStateCollector coroutine below is launched in
        // either case.
        if (oaid != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavePreferenceKey(model, oaid, null));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdStateCollector(model, null));
    }

    @Override
    public boolean shouldKeepOnScreen() {
        MainActivity activity = (MainActivity) this.target;
        // Keeps the splash screen up while contentReady is false and releases it once contentReady
        // becomes true.
        return !(Boolean) activity.contentReady.getValue();
    }
}
