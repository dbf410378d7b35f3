/*
 * Interstitial ad view model whose only behaviour is loadAd, which launches an
 * InterstitialLoadTask with the timeout, this instance, the activity and the dispatch info. The
 * public fields hold the ad objects, IDs, platform and loaded/shown/clicked flags; none is written
 * in this class.
 */
package com.belvinex.shared.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import unnamed.AdRepository;
import unnamed.AdDispatchInfo;
import unnamed.AdPlatform;
import unnamed.CoroutineBuilders;
import unnamed.InterstitialLoadTask;
import unnamed.PreferenceStorage;

/**
 * 封装了插屏广告的加载逻辑。
 */
public final class InterstitialAdViewModel extends AdViewModel {

    public UnifiedInterstitialAD ritvInterstitialAd;
    public TTFullScreenVideoAd fullScreenVideoAd;

    public String appId;
    public String placementId;
    public AdPlatform platform;

    public boolean isLoaded;
    public boolean isShown;
    public boolean isClicked;

    public InterstitialAdViewModel(Application application, AdRepository bxRepository, AdRepository ttRepository, AdRepository ksRepository, PreferenceStorage preferenceStorage) {
        // Null fills the base class's fourth repository slot; the ks repository goes last.
        super(application, bxRepository, ttRepository, null, preferenceStorage, ksRepository);
    }

    public final void loadAd(Activity activity, AdDispatchInfo adDispatchInfo, long loadTimeoutMs) {
        // Because the coroutine runs in viewModelScope, it is cancelled when the view model is
        // cleared; the timeout reaches the task unchanged.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, new InterstitialLoadTask(loadTimeoutMs, this, activity, adDispatchInfo, null), 3);
    }
}
