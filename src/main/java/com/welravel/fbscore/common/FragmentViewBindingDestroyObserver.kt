/*
 * Clears the delegate's cached binding when the observed view lifecycle is destroyed, so the next
 * read rebuilds it.
 */
package com.welravel.fbscore.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class FragmentViewBindingDestroyObserver(
    private val delegate: FragmentViewBindingDelegate<*>,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.binding = null
    }
}
