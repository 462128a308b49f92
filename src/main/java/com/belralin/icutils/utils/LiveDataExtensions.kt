/*
 * Lambda-based observe helpers for LiveData; observeValues and observeNonNull only forward their
 * arguments, and observeChanges first filters repeats through distinctUntilChanged.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) =
    observe(lifecycleOwner, ObserverDispatcher(onNext, 0))

/**
 * The JVM name differs because this function and the extension above compile to the same JVM
 * signature.
 */
@JvmName("observeLiveData")
fun <T> observe(liveData: LiveData<T>, lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) =
    liveData.observe(lifecycleOwner, onNext)

fun <T> LiveData<T>.observeValues(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) = observe(lifecycleOwner, onNext)

fun <T> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) = observe(lifecycleOwner, onNext)

/**
 * Like [observe], but a value equal to the previous one is not handed on again.
 */
fun <T> LiveData<T>.observeChanges(lifecycleOwner: LifecycleOwner, onNext: (T) -> Unit) =
    distinctUntilChanged().observe(lifecycleOwner, onNext)
