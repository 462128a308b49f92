package com.welravel.fbscore.auth;

public final class R {
}
