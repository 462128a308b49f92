package com.belralin.icutils.utils.ui

/**
 * A value sent once to the UI through LiveData: EventObserver hands [content] out the first time only.
 */
open class UIEvent<out T>(val content: T, var hasBeenHandled: Boolean = false)
