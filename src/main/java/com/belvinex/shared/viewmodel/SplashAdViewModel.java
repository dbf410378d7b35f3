/*
 * Splash ad view model that holds a nullable ad state and a readiness flag, each exposed as a
 * read-only StateFlow and as a LiveData. fetchSplashAd starts a GDT SplashAD fetch whose results
 * go to a SplashAdCallback, while a missing slot id marks the splash ready at once.
 * reportLoadFailure logs only the first failure, tagged with the current app id, placement id and
 * platform.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.qq.e.ads.splash.SplashAD;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AdRepository;
import unnamed.AdDispatchInfo;
import unnamed.AdPlatform;
import unnamed.AdListener;
import unnamed.AdSlot;
import unnamed.AdSlot2;
import unnamed.PreferenceStorage;
import unnamed.SplashAdCallback;

/**
 * 开屏广告 ViewModel
 */
public final class SplashAdViewModel extends AdViewModel {

    public final MutableStateFlow adStateFlow;
    public final StateFlow adStateFlowWrapper;
    public final MutableLiveData adLiveData;
    public final MutableStateFlow readyFlow;
    public final StateFlow readyFlowWrapper;
    public final MutableLiveData<Boolean> readyLiveData;

    public AdPlatform platform;
    public String appId;
    public String placementId;
    public boolean isFailReported;
    public boolean isFetching;

    public SplashAD splashAd;
    public CSJSplashAd csjSplashAd;

    public SplashAdViewModel(Application application, AdRepository bxBatchRepository, AdRepository ttBatchRepository, AdRepository ksBatchRepository, PreferenceStorage preferenceStorage) {
        super(application, bxBatchRepository, ttBatchRepository, null, preferenceStorage, ksBatchRepository);
        this.adStateFlow = StateFlowKt.MutableStateFlow(null);
        // asStateFlow gives observers a read-only view, so only this class can change the value.
        this.adStateFlowWrapper = FlowKt.asStateFlow(this.adStateFlow);
        this.adLiveData = new MutableLiveData<>(null);
        this.readyFlow = StateFlowKt.MutableStateFlow(false);
        this.readyFlowWrapper = FlowKt.asStateFlow(this.readyFlow);
        this.readyLiveData = new MutableLiveData<>(false);
        // The platform stays CSJ until a fetch switches it to GDT, so a failure reported before
        // any fetch is tagged CSJ.
        this.platform = AdPlatform.CSJ;
    }

    /**
     * 上报一次开屏加载失败，只上报首次。
     */
    public static final void reportLoadFailure(SplashAdViewModel viewModel, CSJAdError adError) {
        if (!viewModel.isFailReported) {
            // The flag is set before logging, so a second call skips the log even if the first
            // logFailure call throws.
            viewModel.isFailReported = true;
            // A null error is logged with code 0 and an empty message.
            int code = adError != null ? adError.getCode() : 0;
            String msg = adError != null ? adError.getMsg() : null;
            viewModel.logFailure(AdSlot2.SPLASH, AdListener.FAIL, code, msg == null ? "" : msg, viewModel.appId, viewModel.placementId, viewModel.platform.value);
        }
    }

    public static final void fetchSplashAd(SplashAdViewModel viewModel, Context context, AdDispatchInfo adDispatchInfo, ViewGroup container) {
        AdSlot currentSlot = adDispatchInfo.slot;
        String slotId = currentSlot != null ? currentSlot.slotId : null;
        if (slotId == null) {
            // With no slot id there is nothing to fetch, so the ready flag is raised and observers
            // stop waiting.
            viewModel.notifyAdReady();
            return;
        }
        // While isFetching is set, later calls return here and no second SplashAD is created.
        if (viewModel.isFetching) return;
        viewModel.isFetching = true;
        viewModel.platform = AdPlatform.GDT;
        // 拉取超时 3000 ms
        SplashAD tencentSplashAd = new SplashAD(context, slotId, new SplashAdCallback(viewModel, adDispatchInfo, container), 3000);
        viewModel.splashAd = tencentSplashAd;
        tencentSplashAd.fetchFullScreenAdOnly();
    }

    public final void notifyAdReady() {
        this.readyFlow.setValue(true);
        // postValue is safe off the main thread, while the StateFlow above updates synchronously.
        this.readyLiveData.postValue(true);
    }
}
