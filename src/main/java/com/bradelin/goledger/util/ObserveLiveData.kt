/*
 * Registers a LiveData observer against the current LifecycleOwner inside a DisposableEffect. Each
 * returns a result built from the same data and observer, so that observer can be removed. The
 * MutableLiveData overload has the same body and is picked for mutable arguments.
 */
package com.bradelin.goledger.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Observes [liveData] with [observer] while the caller is in the composition; the observer is
 * removed when the caller leaves it, or when the data, the observer or the lifecycle owner changes.
 */
@Composable
fun <T> observeLiveData(liveData: MutableLiveData<T>, observer: Observer<T>) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(liveData, observer, owner) {
        // The owner's lifecycle gates delivery: values arrive only while it is at least started,
        // the latest value first.
        liveData.observe(owner, observer)
        `ObserveLiveDataKt$observeLiveData$lambda$3$lambda$2$$inlined$onDispose$1`(liveData, observer)
    }
}

/**
 * The same for a read-only [liveData].
 */
@Composable
fun <T> observeLiveData(liveData: LiveData<T>, observer: Observer<T>) {
    val owner = LocalLifecycleOwner.current
    DisposableEffect(liveData, observer, owner) {
        liveData.observe(owner, observer)
        `ObserveLiveDataKt$observeLiveData$lambda$8$lambda$7$$inlined$onDispose$1`(liveData, observer)
    }
}
