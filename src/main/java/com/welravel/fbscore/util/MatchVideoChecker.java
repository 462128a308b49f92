package com.welravel.fbscore.util;

import com.welravel.fbscore.application.UserSession;
import com.welravel.fbscore.network.model.video.Item;

import app.core.common.network.NetworkHelper;

/**
 * Decides whether a match video a web page asks for may be played: in-game clips need the
 * sports subscription, and match footage may not be played while roaming.
 */
public class MatchVideoChecker {

    static final String BLOCKED_IN_GAME = "In-game clips are available with a sports subscription.";
    static final String BLOCKED_ROAMING = "Match clips can't be played while roaming.";

    private final UserSession session;
    private final NetworkHelper networkHelper;

    public MatchVideoChecker(UserSession session, NetworkHelper networkHelper) {
        this.session = session;
        this.networkHelper = networkHelper;
    }

    public boolean isBlocked(Item item) {
        return item.isIngame() && !session.hasSportsSubscription();
    }

    public boolean isRestricted(Item item) {
        return item.getMatchTime() != null && networkHelper.isRoaming();
    }

    public String getBlockedMessage(boolean ingame) {
        return ingame ? BLOCKED_IN_GAME : BLOCKED_ROAMING;
    }
}
