/*
 * Links OnBoardingRemindLoginFragment to its layout. The constructor stores each required view in
 * the fragment's fields and attaches click listeners to the create-account and login buttons.
 * unbind reverses this once, clearing the fields and detaching the listeners. The button views are
 * kept in this object only so unbind can remove their listeners.
 */
package com.welravel.fbscore.onboarding;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welravel.fbscore.R;
import com.welravel.fbscore.views.SkyButtonView;
import com.welravel.fbscore.views.SkyTextView;

public class OnBoardingRemindLoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private OnBoardingRemindLoginFragment target;

    private View createAccountButtonView;
    private View loginButtonView;

    public OnBoardingRemindLoginFragment_ViewBinding(final OnBoardingRemindLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that error.
        target.teamNameFan = Utils.findRequiredViewAsType(source, R.id.team_name_fan, "field 'teamNameFan'", SkyTextView.class);
        target.teamTextLine1 = Utils.findRequiredViewAsType(source, R.id.team_text_line1, "field 'teamTextLine1'", SkyTextView.class);
        target.teamTextLine2 = Utils.findRequiredViewAsType(source, R.id.team_text_line2, "field 'teamTextLine2'", SkyTextView.class);
        // The button is looked up once as a plain View so the same reference can be cast into the
        // field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.create_account_button, "field 'createAccountButton' and method 'createAccountButtonClick'");
        target.createAccountButton = Utils.castView(view, R.id.create_account_button, "field 'createAccountButton'", SkyButtonView.class);
        createAccountButtonView = view;
        // The listener is built from both this binding and the target fragment.
        view.setOnClickListener(new CreateAccountClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'loginButtonClick'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", SkyButtonView.class);
        loginButtonView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        target.customSkip = Utils.findRequiredViewAsType(source, R.id.custom_skip, "field 'customSkip'", SkyTextView.class);
        target.teamBadge = Utils.findRequiredViewAsType(source, R.id.team_badge, "field 'teamBadge'", ImageView.class);
    }

    @Override
    public void unbind() {
        OnBoardingRemindLoginFragment target = this.target;
        // A second call to unbind fails here instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamNameFan = null;
        target.teamTextLine1 = null;
        target.teamTextLine2 = null;
        target.createAccountButton = null;
        target.loginButton = null;
        target.customSkip = null;
        target.teamBadge = null;

        // Listeners are detached so the views no longer refer to this binding or the fragment.
        createAccountButtonView.setOnClickListener(null);
        createAccountButtonView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
