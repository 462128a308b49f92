/*
 * Copies the sign-in dialog's four dependencies into its fields; the session store goes into the
 * field named cookieSession. Each call overwrites all four fields, so they hold whatever was
 * passed last.
 */
package com.welravel.fbscore.login;

import com.welravel.digitalcontentsdk.analytics.adobeanalytics.dmp.AdobeDMP;
import com.welravel.digitalcontentsdk.analytics.common.AppBaseData;

import shared.core.lib.data.SessionStore;

/**
 * Sets the sign-in dialog's injected fields.
 */
public final class LoginDialogFragment_MembersInjector {

    private LoginDialogFragment_MembersInjector() {
    }

    public static void injectMembers(LoginDialogFragment fragment, LoginPresenter presenter,
                                     SessionStore sessionStore, AdobeDMP adobeDmp, AppBaseData appBaseData) {
        fragment.presenter = presenter;
        fragment.cookieSession = sessionStore;
        fragment.adobeDmp = adobeDmp;
        fragment.appBaseData = appBaseData;
    }
}
