/*
 * Loads, schedules and reports ads, each by launching a coroutine in the view model scope, so the
 * work is cancelled when the view model is cleared. loadAd is the single entry for load and
 * failure events: loadAdSimple and logFailure both fill its slots, and logRequest funnels into
 * reportEcpm, which drops reports that lack a request id or an eCPM. scheduleAd reads the global
 * ad config and, when automatic ads are on, starts a delayed loader whose delay moves through a
 * list of intervals indexed by loadCount. Several LiveData fields are exposed twice, under two
 * names that point to one object.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.belvinex.shared.livedata.SingleLiveEvent;

import java.util.List;

import unnamed.AdConfig;
import unnamed.AdControlConfig;
import unnamed.AdListener;
import unnamed.AdRepository;
import unnamed.AdSlot2;
import unnamed.AppUtils;
import unnamed.AutoAdLoader;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LoadAdAction;
import unnamed.NetworkUtils;
import unnamed.PreferenceStorage;
import unnamed.ReportEcpmAction;
import unnamed.SplashMode;
import unnamed.SwitchedXuFunction;

public class AdViewModel extends BaseViewModel {

    public boolean isLoading;

    public boolean isReady;

    /**
     * Whether a main-screen ad is on the screen.
     */
    public boolean adShowing;

    public final PreferenceStorage preferenceStorage;

    public final AdRepository adConfigRepository;

    public final AdRepository adRepository;

    public final AdRepository splashRepository;

    public final SwitchedXuFunction adSettings;

    public final MutableLiveData<Boolean> readyState;

    public final MutableLiveData<Boolean> adClosed;

    public final MutableLiveData<Boolean> loadingState;

    public final MutableLiveData<Boolean> adLoadFailed;

    /**
     * The remote ad config once it has arrived; the launcher's splash step starts from it.
     */
    public final MutableLiveData<AdConfig> configLoaded = new MutableLiveData<>();

    public final SingleLiveEvent adLoadedEvent;

    public final SingleLiveEvent adLoadedObservable;

    public final SingleLiveEvent ecpmEvent;

    public final SingleLiveEvent ecpmObservable;

    /**
     * Counts automatic schedules made with reset true. Only scheduleAd increments it and nothing
     * shown lowers it, so the interval index only moves forward.
     */
    public int loadCount;

    public AdViewModel(Application application, AdRepository adRepository, AdRepository splashRepository, SwitchedXuFunction adSettings, PreferenceStorage preferenceStorage, AdRepository adConfigRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        this.adRepository = adRepository;
        this.splashRepository = splashRepository;
        this.adSettings = adSettings;
        this.preferenceStorage = preferenceStorage;
        this.adConfigRepository = adConfigRepository;

        this.readyState = new MutableLiveData<>(false);
        // adClosed is the same object as readyState, not a copy, so a value set through either is
        // seen by observers of both; the same holds for the other paired fields below.
        this.adClosed = this.readyState;
        // Holds no value until a load fails, so an observer is not called with null.
        this.loadingState = new MutableLiveData<>();
        this.adLoadFailed = this.loadingState;
        this.adLoadedEvent = new SingleLiveEvent<>();
        this.adLoadedObservable = this.adLoadedEvent;
        this.ecpmEvent = new SingleLiveEvent<>();
        this.ecpmObservable = this.ecpmEvent;
    }

    /**
     * Only adPlatform is checked for null; the other arguments go to LoadAdAction as they are.
     */
    public final void loadAd(AdSlot2 type, AdListener listener, Integer activityStep, String adCode, String adNet, String adzId, String adPlatform) {
        Intrinsics.checkNotNullParameter(adPlatform, "adPlatform");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdAction(this, type, listener, activityStep, adCode, adNet, adzId, adPlatform, null));
    }

    /**
     * Each argument fills the loadAd slot of its name; adNet is also the platform. activityStep is 0.
     */
    public final void loadAdSimple(AdSlot2 type, AdListener listener, String adCode, String adzId, String adNet) {
        Intrinsics.checkNotNullParameter(adNet, "adNet");
        loadAd(type, listener, 0, adCode, adNet, adzId, adNet);
    }

    /**
     * A failed ad: logged with its code and message, and reported like any ad event, the code in
     * loadAd's activityStep slot.
     */
    public final void logFailure(AdSlot2 type, AdListener listener, Integer code, String message, String adCode, String adzId, String adNet) {
        Log.d("TAds", "ad fail " + type + " " + code + " " + message);
        loadAd(type, listener, code, adCode, adNet, adzId, adNet);
    }

    /**
     * An ad's eCPM as its listeners hand it on (platform, unit, eCPM, the ad's request id, ad
     * type, the load's request id), sent through reportEcpm.
     */
    public final void logRequest(String adNet, String adCode, String ecpm, String requestId, String adType, String skId) {
        // The arguments are reordered to reportEcpm's order, so an ad with no request id or eCPM
        // stops there with only a log line.
        reportEcpm(adType, adCode, requestId, ecpm, adNet, skId);
    }

    public final void scheduleAd(boolean reset) {
        AdConfig config = AppUtils.config;
        // Nothing is scheduled when there is no config, when it is turned off, or when
        // NetworkUtils reports ads disabled.
        if (config == null || !config.isEnable || NetworkUtils.isAdDisabled()) {
            return;
        }

        AdConfig configCopy = AppUtils.config;
        AdControlConfig adControl;

        if (configCopy != null) {
            adControl = configCopy.adControl;
            if (adControl == null) {
                return;
            }
        } else {
            adControl = null;
        }

        // A missing adControl either returned above or is null here, so in both cases nothing is
        // scheduled.
        if (adControl != null && adControl.autoEnable) {
            // The count rises before the lookup, so the first call with reset true already uses
            // the second interval.
            if (reset) {
                this.loadCount++;
            }

            AdControlConfig adConfig = adControl;
            List autoInterval = adConfig.autoInterval;

            // 按加载次数取间隔，超出列表时使用最后一项
            long delay = 600000L;
            // For example, with autoInterval [30000, 60000], loadCount 0 gives 30000 and 1 gives
            // 60000, while 5 falls past the end and takes the last, 60000. An empty or null list
            // keeps 600000.
            if (autoInterval != null && !autoInterval.isEmpty()) {
                delay = this.loadCount < autoInterval.size() ? ((Number) autoInterval.get(this.loadCount)).longValue() : ((Number) CollectionsKt.last(autoInterval)).longValue();
            }

            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AutoAdLoader(delay, this, SplashMode.AUTO, null));
        }
    }

    public final void reportEcpm(String adType, String adCode, String requestId, String ecpm, String adNet, String skId) {
        // An empty string counts as missing, just as null does.
        if (requestId == null || requestId.length() == 0 || ecpm == null || ecpm.length() == 0) {
            Log.d("TAds", "ecpm report ecpm=null or requestId=null");
            return;
        }

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportEcpmAction(this, adType, adCode, requestId, ecpm, adNet, skId, null));
    }
}
