/*
 * Declares NotificationSettingsAdapterMapper as a class with no members.
 */
package com.welravel.fbscore.features.settings.notifications

class NotificationSettingsAdapterMapper
