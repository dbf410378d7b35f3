/*
 * Handles the no-ad event. It logs the SDK's error code and message, clears the view model's
 * fetching flag and ad, reports a failure through logFailure, then calls notifyAdReady. The report
 * is guarded by isFailReported on the view model itself, so a later no-ad from any listener
 * sharing that view model is logged but not reported.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import com.belvinex.shared.viewmodel.SplashAdViewModel;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * Listens to the GDT splash fetch of SplashAdViewModel.fetchSplashAd. With no ad, the first
 * failure of the view model is reported and the view model is marked ready, so the caller goes on.
 */
public final class SplashAdCallback implements SplashADListener {
    public final SplashAdViewModel viewModel;
    public final AdDispatchInfo adDispatchInfo;
    public final ViewGroup container;

    public SplashAdCallback(SplashAdViewModel viewModel, AdDispatchInfo adDispatchInfo, ViewGroup container) {
        this.viewModel = viewModel;
        this.adDispatchInfo = adDispatchInfo;
        this.container = container;
    }

    @Override
    public void onNoAD(AdError adError) {
        // A null error gives a null code and message. The log line then prints null, while
        // logFailure receives the message as empty text.
        Integer code = adError != null ? adError.getErrorCode() : null;
        String msg = adError != null ? adError.getErrorMsg() : null;
        Log.d("TAds", "gdt splash onNoAD: " + code + " " + msg);
        SplashAdViewModel viewModel = this.viewModel;
        viewModel.isFetching = false;
        viewModel.splashAd = null;
        if (!viewModel.isFailReported) {
            viewModel.isFailReported = true;
            viewModel.logFailure(AdSlot2.SPLASH, AdListener.FAIL, code, msg == null ? "" : msg, viewModel.appId, viewModel.placementId, viewModel.platform.value);
        }
        // Called on every no-ad, whether or not this one was reported.
        viewModel.notifyAdReady();
    }
}
