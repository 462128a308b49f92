package com.welravel.fbscore.features.settings.notifications

/**
 * What a toggle row runs with its notification when clicked (a NotificationSettingsActions).
 */
typealias NotificationToggleListener = (Any?) -> Unit
