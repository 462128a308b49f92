/*
 * Swaps a fragment into a container in one transaction, skips a repeat request for the same
 * top-level fragment, clears the back stack for top-level ones, and marks the new fragment primary
 * so that the next call can detect a repeat.
 */
package com.welravel.fbscore.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun replaceFragment(
    fragmentManager: FragmentManager,
    container: Int,
    fragment: Fragment,
    isTopLevel: Boolean,
    addToBackStack: Boolean,
    animations: TransitionAnimation? = null
) {
    val current = fragmentManager.primaryNavigationFragment
    // bail early if requesting same top level fragment
    if ((current != null) && isTopLevel && (current::class.java == fragment::class.java)) {
        return
    }

    val transaction = fragmentManager.beginTransaction()
    animations?.let {
        if (it.popEnter != null && it.popExit != null) {
            transaction.setCustomAnimations(it.enter, it.exit, it.popEnter, it.popExit)
        } else {
            // Without both pop animations, zero for each means back-stack pops run unanimated.
            transaction.setCustomAnimations(it.enter, it.exit, 0, 0)
        }
    }
    transaction.replace(container, fragment, fragment.javaClass.canonicalName)

    if (isTopLevel) {
        // using index as don't want to update on popBackStack calls
        for (i in 1..fragmentManager.backStackEntryCount) {
            try {
                fragmentManager.popBackStackImmediate()
            } catch (ex: IllegalStateException) {
                // fine, nothing to pop
            }
        }
    }
    if (addToBackStack) {
        transaction.addToBackStack(fragment.javaClass.name)
    }
    transaction.setPrimaryNavigationFragment(fragment)
    transaction.commit()
}
