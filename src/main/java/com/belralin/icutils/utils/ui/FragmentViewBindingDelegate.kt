package com.belralin.icutils.utils.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.belralin.icutils.utils.webview.WebViewFragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// An implementation of ReadWriteProperty that allows for automatic View Binding clean up when accessing
// them via property delegate in a Fragment
class FragmentViewBindingDelegate<T : ViewBinding>(
    internal val fragment: WebViewFragment,
    private val bindingFactory: (View) -> T
) : ReadWriteProperty<Fragment, T> {

    internal var binding: T? = null

    init {
        // Listen to the fragment's view lifecycle and clear our binding upon onDestroy
        fragment.lifecycle.addObserver(FragmentViewBindingDelegateOnCreateObserver(this))
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Return cached binding
        binding?.let { return it }

        // Check if view lifecycle is initialized before we attempt to get a view
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only a DESTROYED view lifecycle fails this check. Reading viewLifecycleOwner throws on
        // its own when no view exists.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED).not()) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }

        // Binds the fragment's existing root view and caches the result until the view is
        // destroyed.
        return bindingFactory(thisRef.requireView()).also { this.binding = it }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // This lets onCreateView store the binding it inflated, so getValue reuses it instead of
        // binding again.
        binding = value
    }
}
