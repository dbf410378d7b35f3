package com.bradelin.goledger.recalcBudget;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import unnamed.RecalcBudgetUseCase;

@StabilityInferred(parameters = 0)
public final class RecalcBudgetViewModel extends ViewModel {
    public final RecalcBudgetUseCase useCase;
    public final MutableLiveData event;
    public final MutableLiveData title;
    public final MutableLiveData message;
    public final MutableLiveData progress;
    public final MutableLiveData result;

    /**
     * The saved state handle is accepted but not kept.
     */
    public RecalcBudgetViewModel(SavedStateHandle savedStateHandle, RecalcBudgetUseCase useCase) {
        super();
        this.useCase = useCase;
        this.event = new MutableLiveData();
        this.title = new MutableLiveData();
        this.message = new MutableLiveData();
        this.progress = new MutableLiveData();
        this.result = new MutableLiveData();
    }
}
