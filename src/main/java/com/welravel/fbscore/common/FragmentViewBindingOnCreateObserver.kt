package com.welravel.fbscore.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingOnCreateObserver(
    private val delegate: FragmentViewBindingDelegate<*>,
) : DefaultLifecycleObserver {

    /**
     * The fragment is the LiveData owner, so each new view lifecycle gets its own destroy observer
     * for the fragment's whole lifetime.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Clear the binding whenever a view lifecycle of the fragment gets destroyed
        delegate.fragment.viewLifecycleOwnerLiveData.observe(delegate.fragment) { viewLifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(FragmentViewBindingDestroyObserver(delegate))
        }
    }
}
