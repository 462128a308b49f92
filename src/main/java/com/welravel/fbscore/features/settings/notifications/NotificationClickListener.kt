/*
 * Routes a view click by kind: kind 0 passes a toggle item's notification to that item's own
 * listener, while any other kind saves the notifications screen's selections and then confirms
 * with a snackbar.
 */
package com.welravel.fbscore.features.settings.notifications

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.utils.showFragmentSnackbar

/**
 * Click listener shared by the notification toggles (kind 0) and the notifications screen's
 * save action (any other kind).
 */
class NotificationClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val toggle = target as NotificationSettingsAdapter.Item.Toggle
                toggle.listener.invoke(toggle.notification)
            }
            else -> {
                val fragment = target as NotificationsFragment
                fragment.settingsViewModel.saveSelections()
                val message = fragment.getString(R.string.notification_settings_saved)
                val root = fragment.binding.root
                // The snackbar is attached to the binding's root view and positioned relative to
                // snackbarAnchor.
                fragment.showFragmentSnackbar(message, root, fragment.binding.snackbarAnchor)
            }
        }
    }
}
