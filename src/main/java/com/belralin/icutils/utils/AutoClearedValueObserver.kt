/*
 * Lifecycle observer with one handler, which the annotation invokes when the observed owner sends
 * ON_DESTROY.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class AutoClearedValueObserver : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        throw NullPointerException()
    }
}
