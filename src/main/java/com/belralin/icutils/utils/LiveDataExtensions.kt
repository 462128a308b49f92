package com.belralin.icutils.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Lets callers pass a Kotlin lambda instead of an Observer object.
 */
fun <T> LiveData<T>.observe(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    observe(lifecycleOwner, ObserverDispatcher(observer, 0))
