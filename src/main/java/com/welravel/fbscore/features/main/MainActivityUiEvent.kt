package com.welravel.fbscore.features.main

import androidx.fragment.app.Fragment

/**
 * What MainActivity's uiEvents observer acts on: show a screen (selecting a bottom navigation item
 * when a position is given) or ask for the notification permission.
 */
sealed class MainActivityUiEvent {
    data class Navigate(
        val fragment: Fragment,
        val isForward: Boolean,
        val bottomNavPosition: Int? = null,
    ) : MainActivityUiEvent()

    object LaunchPermissionsDialog : MainActivityUiEvent()
}
