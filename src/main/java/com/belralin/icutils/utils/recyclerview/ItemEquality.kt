/*
 * Two-argument equality check using Kotlin ==, so two nulls count as equal.
 */
package com.belralin.icutils.utils.recyclerview

internal object ItemEquality : (Any?, Any?) -> Boolean {

  override operator fun invoke (it : Any?, secondArg : Any?) : Boolean = it == secondArg
}
