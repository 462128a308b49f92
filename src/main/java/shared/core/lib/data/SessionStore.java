package shared.core.lib.data;

import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.domain.repos.SkyIDDataSource;

import core.common.base.storage.PreferenceStore;
import io.reactivex.Single;

/**
 * The older app's sign-in session: exchanges the login page's code for a token through the ID
 * service and, once granted, keeps the user signed in. Signing in grants no subscription.
 */
public class SessionStore {

    static final String NOTIFICATIONS_ON = "user_notifications_on";

    private final SkyIDDataSource idService;
    private final PreferenceStore store;

    public SessionStore(SkyIDDataSource idService, PreferenceStore store) {
        this.idService = idService;
        this.store = store;
    }

    /** Emits the granted token once the user is signed in; a refused code emits the error. */
    public Single<String> signIn(String code, boolean notificationsOn) {
        return idService.exchangeCodeForToken(code).doOnSuccess(token -> {
            UserSession.from(store).signIn();
            store.putBoolean(NOTIFICATIONS_ON, notificationsOn);
        });
    }
}
