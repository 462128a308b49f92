/*
 * Shortcut that builds an AutoClearedValue tied to this fragment's lifecycle.
 */
package com.belralin.icutils.utils

import androidx.fragment.app.Fragment

fun <T: Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this)
