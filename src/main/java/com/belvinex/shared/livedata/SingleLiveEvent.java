/*
 * Each observer is wrapped so that it forwards a value only while the pending flag is set. The
 * first wrapper to run clears the flag, so with several observers only one of them receives each
 * value.
 */
package com.belvinex.shared.livedata;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData that delivers each value set once: an observer that starts later, or a second delivery
 * of the same value (e.g. after a configuration change), gets nothing.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, value -> {
            if (this.pending.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(T value) {
        // The flag is set before super.setValue, which dispatches at once to active observers. In
        // the other order, they would still find the flag false.
        this.pending.set(true);
        super.setValue(value);
    }
}
