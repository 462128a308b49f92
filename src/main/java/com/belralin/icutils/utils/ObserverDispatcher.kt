/*
 * Observer whose kind picks what it does with each emitted value. Kind 0 passes non-null values to
 * a function target. Kind 1 treats the value as a LifecycleOwner and attaches a create observer
 * for the binding delegate target. Any other kind moves a LifecycleDisposable onto the emitted
 * owner's lifecycle.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.welravel.fbscore.utils.LifecycleDisposable
import com.belralin.icutils.utils.ui.FragmentViewBindingDelegate
import com.belralin.icutils.utils.ui.FragmentViewBindingDelegateOnCreateObserver

class ObserverDispatcher (
  val target : Any,
  val kind : Int,
) : Observer<Any?> {

  override fun onChanged(o : Any?) {
    when(kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val observer = target as (Any) -> Unit
        // Null emissions are dropped because the target function takes a non-null Any.
        if (o != null) {
          observer(o)
        }
      }
      1 -> {
        val delegate = target as FragmentViewBindingDelegate<*>
        (o as LifecycleOwner).lifecycle.addObserver(FragmentViewBindingDelegateOnCreateObserver(delegate))
      }
      else -> {
        val disposable = target as LifecycleDisposable
        val owner = o as LifecycleOwner
        // Move the observer from the previous owner's lifecycle to the new one
        disposable.lifecycleOwner?.lifecycle?.removeObserver(disposable)
        owner.lifecycle.addObserver(disposable)
        // The owner is recorded last, so the next emission can remove the observer from this
        // lifecycle.
        disposable.lifecycleOwner = owner
      }
    }
  }
}
