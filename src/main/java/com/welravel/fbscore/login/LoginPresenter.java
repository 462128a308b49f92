package com.welravel.fbscore.login;

import android.content.Context;
import android.net.Uri;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import shared.core.lib.data.SessionStore;
import shared.core.lib.util.NetworkUtils;

/**
 * Signs the user in from the login page's redirect: the code it carries is exchanged through the
 * session store; a refused or failed exchange shows the dialog's error panel.
 */
public class LoginPresenter {

    /** Where the login and register pages send the browser with the code. */
    static final String REDIRECT_URI = "appauth://app.example/auth";

    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private LoginView view;
    private SessionStore sessionStore;
    private boolean notificationsOn;
    private Context context;

    public void attachView(LoginView view) {
        this.view = view;
    }

    public void configure(boolean notificationsOn, SessionStore sessionStore) {
        this.notificationsOn = notificationsOn;
        this.sessionStore = sessionStore;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /** Nothing runs between stop and start: an exchange still in flight at stop is dropped. */
    public void start() {
    }

    public void stop() {
        subscriptions.clear();
    }

    public void reconnect() {
        view.hideErrorPanel();
        view.loadLoginPage();
    }

    /** True when the url is the redirect, which the dialog then doesn't load. */
    public boolean onRedirect(String url) {
        if (!url.startsWith(REDIRECT_URI)) {
            return false;
        }
        String code = Uri.parse(url).getQueryParameter("code");
        if (code == null || !NetworkUtils.isConnected(context)) {
            view.showErrorPanel();
            return true;
        }
        view.showProgress();
        subscriptions.add(sessionStore.signIn(code, notificationsOn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> view.onLoginSuccess(), error -> view.showErrorPanel()));
        return true;
    }
}
