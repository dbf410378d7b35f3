/*
 * Supplies the held LauncherActivity's default ViewModelProvider factory each time this
 * zero-argument function is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.bradelin.goledger.launcher.LauncherActivity;

public final class AdViewModelFactory extends Lambda implements NodeFactory {

    public final LauncherActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public AdViewModelFactory(LauncherActivity launcherActivity) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.activity = launcherActivity;
    }
}
