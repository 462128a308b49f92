/*
 * Connects the reconnect button in the login dialog's layout to a click listener built from this
 * binding and the fragment, and removes that link again on unbind.
 */
package com.welravel.fbscore.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;

public class LoginDialogFragment_ViewBinding implements Unbinder {
    private LoginDialogFragment target;

    private View reconnectButton;

    public LoginDialogFragment_ViewBinding(LoginDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws when the layout has no view with this id, so the dialog's layout must contain a
        // reconnect button.
        view = Utils.findRequiredView(source, R.id.reconnectButton, "method 'refreshOnClick'");
        reconnectButton = view;
        view.setOnClickListener(new ReconnectClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind call fails, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        reconnectButton.setOnClickListener(null);
        reconnectButton = null;
    }
}
