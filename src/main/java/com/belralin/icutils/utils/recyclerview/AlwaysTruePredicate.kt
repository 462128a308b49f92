/*
 * Predicate over any value, null included, that always returns true.
 */
package com.belralin.icutils.utils.recyclerview

internal object AlwaysTruePredicate : (Any?) -> Boolean {

  override operator fun invoke (it : Any?) = true
}
