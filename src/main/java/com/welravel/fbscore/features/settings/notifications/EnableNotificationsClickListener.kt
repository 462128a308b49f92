package com.welravel.fbscore.features.settings.notifications

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

/**
 * The notifications-off dialog's positive button: opens the system notification settings of the
 * app so they can be switched on.
 */
class EnableNotificationsClickListener(
    private val fragment: NotificationSettingsFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val context = fragment.requireContext()
        context.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
