/*
 * Holds the launch screen's state as two state flows and two LiveData values, all starting false.
 * The constructor starts LauncherInitAction in the view model scope, so init work begins as soon
 * as the view model is created. readOnlyState is a read-only view of stateFlow for observers,
 * while stateFlow stays writable for resetState.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.LauncherInitAction;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.PreferenceMapper;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LauncherViewModel extends BaseViewModel {

    public final MutableStateFlow<Boolean> showSheet;

    public final MutableLiveData resultData;

    public final MutableLiveData resultDataObservable;

    public final StateFlow<Boolean> readOnlyState;

    public final MutableStateFlow<Boolean> stateFlow;

    public final MutableLiveData<Boolean> readyToNavigate;

    public final PreferenceMapper launcherRepository;

    public final PreferenceMapper settingsRepository;

    public LauncherViewModel(Application application, PreferenceMapper settingsRepository, PreferenceMapper launcherRepository) {
        super(application);
        this.settingsRepository = settingsRepository;
        this.launcherRepository = launcherRepository;

        // This one false value is the starting value of every flow and LiveData here.
        Boolean valueOf = false;
        this.stateFlow = StateFlowKt.MutableStateFlow(valueOf);
        // Always shows stateFlow's current value, since it wraps the same flow rather than copying
        // it.
        this.readOnlyState = FlowKt.asStateFlow(this.stateFlow);

        this.showSheet = StateFlowKt.MutableStateFlow(valueOf);

        this.readyToNavigate = new MutableLiveData<>(valueOf);
        this.resultData = new MutableLiveData<>(valueOf);
        // The same object as resultData.
        this.resultDataObservable = this.resultData;

        // Launched only after every field is assigned, so the action never sees one of them still
        // null.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LauncherInitAction(this));
    }

    public final void resetState() {
        Boolean valueOf = false;
        // stateFlow changes immediately, while readyToNavigate is posted and reaches observers
        // later on the main thread. resultData and showSheet are not reset.
        this.stateFlow.setValue(valueOf);
        this.readyToNavigate.postValue(valueOf);
    }
}
