/*
 * Supplies, by kind, values that the settings fragment reads lazily: kind 0 builds the dialog
 * shown when notifications are disabled, kind 1 returns the parent fragment, kind 2 the view model
 * factory, kind 3 the TEAM_ID argument and any other kind the TEAM_NAME argument.
 */
package com.welravel.fbscore.features.settings.notifications

import com.welravel.fbscore.R
import com.welravel.fbscore.common.DialogDismissClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NotificationSettingsFragmentProvider(
    @JvmField val fragment: NotificationSettingsFragment,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Lazily supplies the fragment's alert dialog, view model owner, view model factory and
     * team arguments.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // requireContext throws if the fragment is not attached, so this kind must only be
            // invoked while the fragment is attached.
            0 -> MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                .setTitle(R.string.notifications_disabled_title)
                .setMessage(R.string.notifications_disabled_message)
                .setPositiveButton(R.string.notifications_disabled_settings, EnableNotificationsClickListener(fragment))
                .setNegativeButton(R.string.notifications_disabled_cancel, DialogDismissClickListener(3))
                .create()
            1 -> fragment.requireParentFragment()
            2 -> fragment.viewModelFactory
            3 -> fragment.arguments?.getString("TEAM_ID")
            else -> fragment.arguments?.getString("TEAM_NAME")
        }
    }
}
