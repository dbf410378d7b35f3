/*
 * Application subclass that owns the app-wide component. On startup it builds that component once,
 * then enables dynamic colours, registers an activity-lifecycle logger and pre-initialises the
 * UMConfigure SDK.
 */
package com.bradelin.goledger;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.material.color.DynamicColors;
import com.umeng.commonsdk.UMConfigure;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ApplicationEntryPoint;
import unnamed.ActivityLifecycleLogger;
import unnamed.AppComponent;
import unnamed.AppPreferencesStore;

@StabilityInferred(parameters = 1)
public final class MyApplication extends Application implements GeneratedComponentManager<Object> {
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    /**
     * The supplier runs only when the manager first needs the component, and it captures this
     * application as the context module.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new AppComponent(
                    new ApplicationContextModule(this), new AppPreferencesStore()));

    public boolean injected = false;

    public final void injectOnce() {
        if (!injected) {
            // The flag is set before the build so repeated calls skip it; the cast and getClass
            // call exist only to force component creation.
            injected = true;
            ((ApplicationEntryPoint) componentManager.generatedComponent()).getClass();
        }
        // super.onCreate runs on every call, not only on the first one.
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        injectOnce();

        DynamicColors.applyToActivitiesIfAvailable(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleLogger());
        // The channel argument is "1015_" followed by the channel_id string resource.
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "1015_".concat(getString(R.string.channel_id)));
    }
}
