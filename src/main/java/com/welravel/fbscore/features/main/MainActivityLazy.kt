/*
 * Returns a value read from the activity when invoked: kind 0 yields the view model factory, and
 * any other kind yields the tablet boolean resource.
 */
package com.welravel.fbscore.features.main

import com.welravel.fbscore.R

class MainActivityLazy(
    private val activity: MainActivity,
    private val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.viewModelFactory
            else -> activity.resources.getBoolean(R.bool.is_tablet)
        }
    }
}
