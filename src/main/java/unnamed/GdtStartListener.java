/*
 * Receives the ad SDK's start result and records it on the owning provider's initialized flag. It
 * then notifies twice: onComplete with no arguments, then onResult with the platform, a status, a
 * zero code and the failure message.
 */
package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * The flag is updated before either callback runs, so both callbacks already see the new state.
 */
public final class GdtStartListener implements GDTAdSdk.OnStartListener {
    public final GdtAdProvider owner;
    public final Function0 onComplete;
    public final Function4 onResult;

    public GdtStartListener(GdtAdProvider gdtAdProvider, Function0 onComplete, Function4 onResult) {
        this.owner = gdtAdProvider;
        this.onComplete = onComplete;
        this.onResult = onResult;
    }

    @Override
    public final void onStartFailed(Exception e) {
        Log.d("TAds", "gdt sdk init failed");
        this.owner.initialized = false;
        this.onComplete.invoke();
        // The message is null when the SDK passes no exception.
        this.onResult.invoke(AdPlatform.GDT, InitResultStatus.FAILURE, 0, e != null ? e.getMessage() : null);
    }

    @Override
    public final void onStartSuccess() {
        Log.d("TAds", "gdt sdk init success");
        this.owner.initialized = true;
        this.onComplete.invoke();
        // On success the message argument is always null.
        this.onResult.invoke(AdPlatform.GDT, InitResultStatus.SUCCESS, 0, (String) null);
    }
}
