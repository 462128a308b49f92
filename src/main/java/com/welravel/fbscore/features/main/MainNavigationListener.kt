/*
 * Bridges bottom navigation to the activity. A fresh selection always goes to
 * onBottomNavItemSelected and is accepted. A reselection either navigates again or lets the
 * current fragment react.
 */
package com.welravel.fbscore.features.main

import android.view.MenuItem
import com.welravel.fbscore.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    // Item selected
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.onBottomNavItemSelected(item)
        return true
    }

    // Item reselected: navigates again or notifies the current fragment
    override fun onNavigationItemReselected(item: MenuItem) {
        val homeItemSelected = item.itemId == R.id.scoresFragment
        // The thresholds differ by tab: reselecting home navigates with any back stack entry,
        // while other tabs need more than one. For example, reselecting news with one entry
        // notifies the fragment, and with two entries it navigates.
        if ((activity.supportFragmentManager.backStackEntryCount > 1 && !homeItemSelected) ||
            (activity.supportFragmentManager.backStackEntryCount > 0 && homeItemSelected)
        ) {
            activity.onBottomNavItemSelected(item)
        } else {
            val fragment = activity.supportFragmentManager.primaryNavigationFragment
            // Fragments that don't implement the listener ignore reselection.
            if (fragment is OnFragmentReselectedListener) {
                fragment.onFragmentReselected()
            }
        }
    }
}
