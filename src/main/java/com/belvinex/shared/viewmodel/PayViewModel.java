package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.belvinex.shared.livedata.SingleLiveEvent;

import kotlinx.coroutines.BuildersKt;
import unnamed.CollectPayStateSuspend;
import unnamed.DiskCacheHelper;

public class PayViewModel extends BaseViewModel {

    public boolean isRestored;

    public boolean isPaid;

    public final DiskCacheHelper payRepository;

    /**
     * priceData starts as null; each *Observable field is the same instance as its backing field.
     */
    public final MutableLiveData priceData;

    public final MutableLiveData priceDataObservable;

    public final SingleLiveEvent purchaseEvent;

    public final SingleLiveEvent purchaseObservable;

    public final SingleLiveEvent restoreEvent;

    public final SingleLiveEvent restoreObservable;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorObservable;

    public PayViewModel(Application application, DiskCacheHelper payRepository) {
        super(application);

        this.payRepository = payRepository;

        this.priceData = new MutableLiveData<>(null);
        this.priceDataObservable = this.priceData;
        this.purchaseEvent = new SingleLiveEvent<>();
        this.purchaseObservable = this.purchaseEvent;
        this.restoreEvent = new SingleLiveEvent<>();
        this.restoreObservable = this.restoreEvent;
        this.errorEvent = new SingleLiveEvent<>();
        this.errorObservable = this.errorEvent;

        // State collection starts on construction and stops when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, null, new CollectPayStateSuspend(this, null), 3);
    }
}
