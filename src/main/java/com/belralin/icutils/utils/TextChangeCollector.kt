/*
 * Singleton function object mapping a String to a value of type Any.
 */
package com.belralin.icutils.utils

internal object TextChangeCollector : (String) -> Any {

  override operator fun invoke (it : String) = TODO()
}
