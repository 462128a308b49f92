package com.welravel.fbscore.features.settings.notifications;

import androidx.lifecycle.Lifecycle;

import com.welravel.fbscore.R;
import com.welravel.fbscore.databinding.FragmentNotificationSettingsBinding;

public final class AnnounceTitleRunnable implements Runnable {
    public final NotificationSettingsFragment fragment;

    public AnnounceTitleRunnable(NotificationSettingsFragment notificationSettingsFragment) {
        this.fragment = notificationSettingsFragment;
    }

    @Override
    public final void run() {
        NotificationSettingsFragment notificationSettingsFragment = this.fragment;
        // getViewLifecycleOwner() throws when the fragment has no view, so the view is checked first;
        // the state check then skips a DESTROYED view, the only state below INITIALIZED.
        if (notificationSettingsFragment.getView() != null && notificationSettingsFragment.getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            notificationSettingsFragment.getBinding().recyclerView.announceForAccessibility(notificationSettingsFragment.getString(R.string.a11y_notification_settings_loaded));
        }
    }
}
