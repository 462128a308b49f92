/*
 * Holds the old-preferences helper for SplashActivity to use.
 */
package com.welravel.fbscore.features.splash

import androidx.lifecycle.ViewModel
import com.welravel.fbscore.OldPrefsHelper

class SplashViewModel(
    val prefsHelper: OldPrefsHelper
) : ViewModel()
