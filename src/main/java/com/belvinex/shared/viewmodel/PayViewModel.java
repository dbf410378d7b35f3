/*
 * Holds payment state: the price, the current order, a deleted flag, and three one-shot events for
 * purchase, restore and error. The price and each event are also exposed under an Observable name
 * that points to the same object. The constructor launches CollectPayStateSuspend in the view
 * model scope after all fields are set, and that coroutine is cancelled when the view model is
 * cleared.
 */
package com.belvinex.shared.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.belvinex.shared.livedata.SingleLiveEvent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CollectPayStateSuspend;
import unnamed.OrderRepository;

public class PayViewModel extends BaseViewModel {

    public boolean isRestored;

    public boolean isPaid;

    public final OrderRepository payRepository;

    public final MutableLiveData priceData;

    public final MutableLiveData priceDataObservable;

    public final SingleLiveEvent purchaseEvent;

    public final SingleLiveEvent purchaseObservable;

    public final SingleLiveEvent restoreEvent;

    public final SingleLiveEvent restoreObservable;

    public final SingleLiveEvent errorEvent;

    public final SingleLiveEvent errorObservable;

    /**
     * The order last fetched by collectOrderStatus; null until then and after it was deleted.
     */
    public final MutableLiveData currentOrder;

    public final MutableLiveData orderDeleted;

    public PayViewModel(Application application, OrderRepository payRepository) {
        super(application);

        this.payRepository = payRepository;

        // Starts with no price, so observers get null until a value is set.
        this.priceData = new MutableLiveData<>(null);
        this.priceDataObservable = this.priceData;
        this.purchaseEvent = new SingleLiveEvent<>();
        this.purchaseObservable = this.purchaseEvent;
        this.restoreEvent = new SingleLiveEvent<>();
        this.restoreObservable = this.restoreEvent;
        this.errorEvent = new SingleLiveEvent<>();
        this.errorObservable = this.errorEvent;
        this.currentOrder = new MutableLiveData<>(null);
        // Starts false, unlike currentOrder, which starts null.
        this.orderDeleted = new MutableLiveData<>(false);

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectPayStateSuspend(this));
    }
}
