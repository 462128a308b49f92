/*
 * Acts as a read-only Fragment property that always returns one shared CompositeDisposable and
 * clears it when an ON_DESTROY lifecycle event reaches onDestroy. The init block registers an
 * ObserverDispatcher on the fragment's view lifecycle owner LiveData.
 */
package com.welravel.fbscore.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.belralin.icutils.utils.ObserverDispatcher
import io.reactivex.disposables.CompositeDisposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LifecycleDisposable(fragment: Fragment) : ReadOnlyProperty<Fragment, CompositeDisposable>, LifecycleObserver {
    val disposables = CompositeDisposable()
    var lifecycleOwner: LifecycleOwner? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment, ObserverDispatcher(this, 2))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>) = this.disposables

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear() disposes every held subscription but leaves the composite usable, so the same
        // delegate can accept new disposables afterwards.
        disposables.clear()
    }
}
