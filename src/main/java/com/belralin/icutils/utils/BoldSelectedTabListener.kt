/*
 * Implements Material TabLayout's selection listener, receiving the tab on every select, unselect
 * and reselect event.
 */
package com.belralin.icutils.utils

import com.google.android.material.tabs.TabLayout

// Makes selected tabs go bold
class BoldSelectedTabListener : TabLayout.OnTabSelectedListener {

  override fun onTabSelected(tab : TabLayout.Tab) {
    TODO()
  }

  override fun onTabUnselected(tab : TabLayout.Tab) {
    TODO()
  }

  override fun onTabReselected(tab : TabLayout.Tab) {
    TODO()
  }
}
