package com.bradelin.goledger.recalcBudget;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.math.BigDecimal;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.RecalcBudgetLastDateLoaderKt;
import unnamed.RestBudgetFlow;
import unnamed.SpendsRepository;

@StabilityInferred(parameters = 0)
public final class RecalcBudgetViewModel extends ViewModel {
    public final SpendsRepository repository;
    public final MutableLiveData event;
    public final MutableLiveData title;
    public final MutableLiveData message;
    public final MutableLiveData progress;
    public final MutableLiveData result;
    public final LiveData<BigDecimal> budget;
    public final LiveData<BigDecimal> dailyBudget;
    /**
     * What is left of today's daily budget: the daily budget less today's spent.
     */
    public final LiveData<BigDecimal> budgetForToday;
    /**
     * True when the finish date lies after today: days are left to split the rest over.
     */
    public final MutableLiveData<Boolean> lastDateLiveData;
    /**
     * Today's daily budget with the rest split over the days left (REST), and with the previous
     * day's rest added to today (ADD_TODAY), as RecalcBudgetLoadJob loads them.
     */
    public final MutableLiveData<BigDecimal> restBudgetPerDay;
    public final MutableLiveData<BigDecimal> addToTodayBudget;

    /**
     * The saved state handle is accepted but not kept.
     */
    public RecalcBudgetViewModel(SavedStateHandle savedStateHandle, SpendsRepository repository) {
        super();
        this.repository = repository;
        this.event = new MutableLiveData();
        this.title = new MutableLiveData();
        this.message = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.result = new MutableLiveData();
        this.budget = (LiveData) FlowLiveDataConversions.asLiveData(repository.budget());
        this.dailyBudget = (LiveData) FlowLiveDataConversions.asLiveData(repository.dailyBudget());
        this.budgetForToday = FlowLiveDataConversions.asLiveData(RestBudgetFlow.restBudgetForToday(repository));
        this.lastDateLiveData = new MutableLiveData<>();
        this.restBudgetPerDay = new MutableLiveData<>();
        this.addToTodayBudget = new MutableLiveData<>();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RecalcBudgetLastDateLoaderKt.RecalcBudgetLastDateLoader(this, continuation));
    }
}
