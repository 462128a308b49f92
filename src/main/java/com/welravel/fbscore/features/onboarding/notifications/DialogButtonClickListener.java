/*
 * Reacts to a button press in a dialog on the onboarding notifications screen. Whatever the type,
 * it first dismisses the dialog and then sends one event through the shared Navigator singleton.
 * Type 0 signals that onboarding is finished, and any other value signals a step back.
 */
package com.welravel.fbscore.features.onboarding.notifications;

import android.content.DialogInterface;

import com.welravel.fbscore.utils.Navigator;
import com.welravel.fbscore.utils.OnboardingBackEvent;
import com.welravel.fbscore.utils.OnboardingFinishedEvent;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    // 0: finish onboarding, otherwise go back
    public final int listenerType;

    public final OnboardingNotificationsFragment fragment;

    public DialogButtonClickListener(OnboardingNotificationsFragment onboardingNotificationsFragment, int i) {
        this.listenerType = i;
        this.fragment = onboardingNotificationsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The which argument naming the pressed button is ignored; only listenerType decides which
        // event is sent.
        int i2 = this.listenerType;
        switch (i2) {
            case 0:
                dialogInterface.dismiss();
                Navigator.INSTANCE.navigate(OnboardingFinishedEvent.INSTANCE);
                return;
            default:
                dialogInterface.dismiss();
                Navigator.INSTANCE.navigate(OnboardingBackEvent.INSTANCE);
                return;
        }
    }
}
