/*
 * Passes a UIEvent's content to the callback at most once: the first delivery marks the event
 * handled, and later deliveries of it pass nothing on.
 */
package com.belralin.icutils.utils.ui

import androidx.lifecycle.Observer

class EventObserver<T>(private val callback: (T) -> Unit) : Observer<UIEvent<T>> {

    override fun onChanged(event: UIEvent<T>) {
        event ?: return
        // Hand out the content only the first time
        val content = if (event.hasBeenHandled) {
            null
        } else {
            event.hasBeenHandled = true
            event.content
        }
        content?.let(callback)
    }
}
