/*
 * Clears a FragmentViewBindingDelegate's binding each time its fragment's view is destroyed: on
 * fragment creation it follows the fragment's view lifecycle owners and hooks a destroy observer
 * onto each one.
 */
package com.belralin.icutils.utils.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Listens to the fragment's view lifecycle and clears the delegate's binding upon onDestroy.
 */
class FragmentViewBindingDelegateOnCreateObserver(
    private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Observed with the fragment as owner, so every view the fragment recreates gets its own
        // destroy observer.
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // Drops the delegate's reference to the destroyed view's binding.
                    delegate.binding = null
                }
            })
        }
    }
}
