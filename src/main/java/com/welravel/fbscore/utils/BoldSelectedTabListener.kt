package com.welravel.fbscore.utils

import com.google.android.material.tabs.TabLayout

/**
 * Listens for [TabLayout.Tab] selection changes to bold the selected tab and reset the others
 */
class BoldSelectedTabListener(private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        tabLayout.updateTabTypeface(tab.position, true)
    }

    /**
     * The previously selected tab reverts to normal, so only one tab is bold at a time.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabLayout.updateTabTypeface(tab.position, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tabLayout.updateTabTypeface(tab.position, true)
    }
}
