/*
 * Property delegate that builds a fragment's view binding on first read and caches it until the
 * view lifecycle ends. On construction it registers an observer on the fragment lifecycle. Once
 * created, that observer attaches a destroy observer to each new view lifecycle, which clears
 * binding so the next read binds the new view.
 */
package com.welravel.fbscore.common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadWriteProperty<Fragment, T> {

    var binding: T? = null

    init {
        fragment.lifecycle.addObserver(FragmentViewBindingOnCreateObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // INITIALIZED is the lowest state apart from DESTROYED, so this check rejects only a
        // destroyed view lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        return viewBindingFactory(thisRef.requireView()).also { this.binding = it }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.binding = value
    }
}

fun <T : ViewBinding> Fragment.fragmentViewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
