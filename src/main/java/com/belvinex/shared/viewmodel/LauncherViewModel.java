package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import unnamed.LauncherInitAction;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.PreferenceMapper;
import unnamed.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LauncherViewModel extends BaseViewModel {

    /**
     * Every state starts as false.
     */
    public final MutableStateFlow flag;

    public final MutableLiveData resultData;

    public final MutableLiveData resultDataObservable;

    public final ReadOnlyStateFlow readOnlyState;

    public final MutableStateFlow stateFlow;

    public final MutableLiveData resultLiveData;

    public final PreferenceMapper launcherRepository;

    public final PreferenceMapper settingsRepository;

    public LauncherViewModel(Application application, PreferenceMapper settingsRepository, PreferenceMapper launcherRepository) {
        super(application);
        this.settingsRepository = settingsRepository;
        this.launcherRepository = launcherRepository;

        Boolean valueOf = false;
        this.stateFlow = StateFlowKt.MutableStateFlow(valueOf);
        // Read-only view of stateFlow; both share one value.
        this.readOnlyState = new ReadOnlyStateFlow(this.stateFlow);

        this.flag = StateFlowKt.MutableStateFlow(valueOf);

        this.resultLiveData = new MutableLiveData<>(valueOf);
        this.resultData = new MutableLiveData<>(valueOf);
        this.resultDataObservable = this.resultData;

        // Initialization starts as soon as the view model is built and is cancelled when it is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new LauncherInitAction(this, null), 3);
    }

    public final void resetState() {
        Boolean valueOf = false;
        // stateFlow changes immediately, while resultLiveData is posted and reaches observers
        // later on the main thread. resultData and flag are not reset.
        this.stateFlow.updateState(null, valueOf);
        this.resultLiveData.postValue(valueOf);
    }
}
