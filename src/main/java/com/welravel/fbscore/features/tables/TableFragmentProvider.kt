/*
 * Implements a no-argument function whose result depends on mode: modes 0 to 3 read from a
 * TableFragment (its factory, its COMP_ID and SEASON arguments, or a table load), while any other
 * mode returns a TablesFragment's factory.
 */
package com.welravel.fbscore.features.tables

import androidx.fragment.app.Fragment

// Shared providers for the table screens; the mode selects which value is produced.
class TableFragmentProvider(
  private val mode: Int,
  private val receiver: Fragment
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (mode) {
      0 -> {
        val fragment: TableFragment = receiver as TableFragment
        fragment.viewModelFactory
      }
      1 -> {
        val fragment: TableFragment = receiver as TableFragment
        // COMP_ID is required: a missing or non-Int value makes requireNotNull throw, unlike
        // SEASON, which may yield null.
        requireNotNull(fragment.requireArguments().get("COMP_ID") as? Int)
      }
      2 -> {
        val fragment: TableFragment = receiver as TableFragment
        fragment.arguments?.get("SEASON") as? Int
      }
      3 -> {
        val fragment: TableFragment = receiver as TableFragment
        fragment.viewModel.loadTable(fragment.compId, fragment.season)
        Unit
      }
      else -> {
        val fragment: TablesFragment = receiver as TablesFragment
        fragment.viewModelFactory
      }
    }
  }
}
