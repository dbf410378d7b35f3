/*
 * Feed ad view model that passes its repositories and preference storage up to AdViewModel and
 * adds no fields or methods.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import unnamed.AdRepository;
import unnamed.PreferenceStorage;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 信息流广告 ViewModel
 */
public final class FeedAdViewModel extends AdViewModel {

    public FeedAdViewModel(Application application, AdRepository bxBatchRepository, AdRepository ttBatchRepository, AdRepository ksBatchRepository, PreferenceStorage preferenceStorage) {
        // As in the other ad view models, null fills the fourth base argument and the ks
        // repository is moved to the end.
        super(application, bxBatchRepository, ttBatchRepository, null, preferenceStorage, ksBatchRepository);
        StateFlowKt.MutableStateFlow(null);
        new MutableLiveData<>(null);
        Boolean initialReady = Boolean.FALSE;
        StateFlowKt.MutableStateFlow(initialReady);
        new MutableLiveData<>(initialReady);
    }
}
