package com.welravel.fbscore.notifications;

public final class R {
}
