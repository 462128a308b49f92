/*
 * Serves as a fragment property delegate that returns one AdsHandler for the fragment's whole
 * life. Once the fragment is created, it watches the fragment's view lifecycle owners. It attaches
 * an AdsHandlerObserver to each new view lifecycle, so the handler's ads pause, resume and are
 * destroyed along with the current view.
 */
package com.welravel.fbscore.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class AdsHandlerDelegate(private val fragment: Fragment) : ReadOnlyProperty<Fragment, AdsHandler> {
	val adsHandler: AdsHandler? = AdsHandler()

	init {
		fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
			override fun onCreate(owner: LifecycleOwner) {
				// The fragment is the owner here, so this observer stays active across view
				// recreations. A null owner, emitted while no view exists, is skipped.
				fragment.viewLifecycleOwnerLiveData.observe(fragment, Observer { viewOwner ->
					viewOwner?.lifecycle?.addObserver(AdsHandlerObserver(this@AdsHandlerDelegate))
				})

			}
		})
	}

	/**
	 * Every read returns the same handler instance, whichever view is current.
	 */
	override fun getValue(thisRef: Fragment, property: KProperty<*>): AdsHandler {
		return resolveHandler(thisRef, property)
	}

	fun resolveHandler(
			fragment: Fragment,
			property: KProperty<*>
	): AdsHandler {
		return adsHandler ?: run {
			check(this.fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
				"Should not attempt to get AdsHandler when Fragment views are destroyed."
			}

			AdsHandler()
		}
	}
}
