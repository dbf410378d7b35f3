/*
 * Keeps the main screen's Compose states and LiveData, which the root content and the ad callbacks
 * read and write. onCreate starts the verifier coroutine in the lifecycle scope, sets the root
 * content, and subscribes to loaded ads. It then schedules the automatic ads and copies the ad
 * config into the click-ad button's three states. Every getAdViewModel() call resolves through the
 * activity's ViewModelStore, so all callers share one AdViewModel.
 */
package com.bradelin.goledger;

import android.os.Bundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.belvinex.shared.viewmodel.AdViewModel;
import com.belvinex.shared.viewmodel.AppVerifierViewModel;

import unnamed.ActivityCallback;
import unnamed.AdConfig;
import unnamed.AdPriorityResponseModel;
import unnamed.AdUnionType;
import unnamed.AppUtils;
import unnamed.MainContent;
import unnamed.NetworkUtils;
import unnamed.PreferenceStorage;
import unnamed.VerifierCollectorKt;

/**
 * The main screen's activity, written from its callers: the root content (MainContent) shows the
 * main screen once contentReady is set; the ad callbacks reach the ad view model through
 * getAdViewModel(). Its start runs the app's signature check, schedules the main-screen ads and
 * sets the click-ad button's states from the ad config.
 */
public final class MainActivity extends Hilt_MainActivity {
    /**
     * The Compose compiler's stability flags for this class, read by its callers.
     */
    public static final int $stable = 8;

    /**
     * Injected by ActivityContextListener from the singleton component.
     */
    public PreferenceStorage dependency;

    /**
     * With structuralEqualityPolicy, setting a value equal to the current one causes no
     * recomposition. It starts false until something sets it.
     */
    public final MutableState<Boolean> contentReady = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * The click-ad button's visibility, animation URL and enabled state.
     */
    public final MutableState<Boolean> visibleState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * Never null: onCreate writes either the config's URL or, when that is null, an empty string.
     */
    public final MutableState<String> textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState<Boolean> enabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    /**
     * This field and the two below start without a value, so observers receive nothing and
     * getValue returns null until they are set.
     */
    public final MutableLiveData<Boolean> featureEnabled = new MutableLiveData<>();

    public final MutableLiveData<String> sessionId = new MutableLiveData<>();

    public final MutableLiveData<Boolean> userEnabled = new MutableLiveData<>();

    public final AdViewModel getAdViewModel() {
        // ViewModelProvider returns the instance already held in the activity's store, so repeated
        // calls share one AdViewModel and its observers.
        return new ViewModelProvider(this).get(AdViewModel.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The signature check runs on the verifier's states (VerifierCollector, CollectorStep kind 0).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, VerifierCollectorKt.verifierCollector(new ViewModelProvider(this).get(AppVerifierViewModel.class), this));
        // The root content: the main screen once contentReady is set (StartupEffect).
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1775513266, true, new MainContent(this, this)));
        // A loaded ad's platform order goes to the reward-video or the interstitial loader, as the
        // backend names its type; the automatic ads start by the ad config's intervals.
        getAdViewModel().adLoadedObservable.observe(this, answer -> {
            // Observed with the activity as owner, so it receives values only while the activity
            // is started and is removed at destroy.
            AdPriorityResponseModel model = (AdPriorityResponseModel) answer;
            // equals is called on the constant's name, so a null adType picks kind 1 instead of
            // throwing. Only an exact match of the reward-video type name picks kind 2.
            new ActivityCallback(this, AdUnionType.AD_UNION_EXCITATION.lowerName().equals(model.adType) ? 2 : 1).invoke(model.priorities);
        });
        getAdViewModel().scheduleAd(false);
        // The click-ad button in the editor's toolbar, by the ad config in force (ads on and not
        // removed): shown with the config's animation, a tap asking for a click ad.
        AdConfig config = AppUtils.config;
        // The checks short-circuit. With no config, ads off, ads disabled or no adControl, the
        // three states keep their defaults (false, empty, false), so the button stays hidden.
        if (config != null && config.isEnable && !NetworkUtils.isAdDisabled() && config.adControl != null) {
            visibleState.setValue(config.adControl.enableLottie);
            textState.setValue(config.adControl.lottieUrl == null ? "" : config.adControl.lottieUrl);
            enabledState.setValue(config.adControl.enableFunction);
        }
    }
}
