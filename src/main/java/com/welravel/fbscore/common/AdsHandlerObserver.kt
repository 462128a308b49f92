/*
 * Forwards view lifecycle events to every ad view held by the delegate's handler.
 */
package com.welravel.fbscore.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welravel.fbscore.entities.AdItem

class AdsHandlerObserver(private val delegate: AdsHandlerDelegate) : DefaultLifecycleObserver {
	override fun onCreate(owner: LifecycleOwner) {}
	override fun onStart(owner: LifecycleOwner) {}
	override fun onResume(owner: LifecycleOwner) {
		delegate.adsHandler?.items?.forEach { ad -> ad.view.resume() }
	}

	override fun onPause(owner: LifecycleOwner) {
		delegate.adsHandler?.items?.forEach { ad -> ad.view.pause() }
	}

	override fun onStop(owner: LifecycleOwner) {}
	override fun onDestroy(owner: LifecycleOwner) {
		delegate.adsHandler?.items?.forEach { ad -> ad.view.destroy() }
		// Swapping in an empty list makes the next getOrCreateAd build fresh ads rather than
		// return destroyed views.
		delegate.adsHandler?.also { handler -> handler.items = arrayListOf() }
	}
}
