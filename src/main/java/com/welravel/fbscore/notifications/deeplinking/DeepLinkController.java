package com.welravel.fbscore.notifications.deeplinking;

import android.content.Context;

import com.welravel.fbscore.R;
import com.welravel.fbscore.application.UserSession;

import core.common.base.storage.PreferenceStore;

/**
 * Decides whether a linked video that is not a highlight may open: it needs a signed-in user with
 * a sports subscription. Otherwise the view is told why it can't open.
 */
public class DeepLinkController {

    private final Context context;
    private DeepLinkView view;
    private UserSession session;

    public DeepLinkController(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Reads the user's session as it is now. */
    public void initialise() {
        session = UserSession.getInstance(PreferenceStore.getInstance(context));
    }

    public void attachView(DeepLinkView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void loadVideo(String videoId) {
        if (view == null) {
            return;
        }
        if (videoId == null || videoId.isEmpty()) {
            view.showErrorMessage(context.getString(R.string.notification_error_msg));
        } else if (session.isLoggedIn() && session.hasSportsSubscription()) {
            view.openVideo();
        } else {
            view.showErrorMessage(context.getString(R.string.old_video_needs_subscription));
        }
    }
}
