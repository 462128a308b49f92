/*
 * ViewModel base whose CompositeDisposable is cleared in onCleared, leaving the container
 * reusable.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class DisposingViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.clear()
    }
}
