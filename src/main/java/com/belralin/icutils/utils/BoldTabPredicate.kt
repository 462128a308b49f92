/*
 * Singleton predicate taking no arguments whose invocation always returns false.
 */
package com.belralin.icutils.utils

internal object BoldTabPredicate : () -> Boolean {

  override operator fun invoke () : Boolean = false
}
