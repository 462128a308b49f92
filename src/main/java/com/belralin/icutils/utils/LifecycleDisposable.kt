/*
 * Property delegate giving a fragment one CompositeDisposable that is disposed and dropped on
 * ON_DESTROY, once registered as a lifecycle observer.
 */
package com.belralin.icutils.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LifecycleDisposable : ReadOnlyProperty<Fragment, CompositeDisposable>, LifecycleObserver {
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable?.dispose()
        compositeDisposable = null
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): CompositeDisposable {
        // After onDestroy the field is null, so reading the property then throws a
        // NullPointerException.
        return compositeDisposable!!
    }
}
