/*
 * Lets a fragment react when its bottom navigation item is selected again.
 */
package com.welravel.fbscore.features.main

interface OnFragmentReselectedListener {
    fun onFragmentReselected()
}
