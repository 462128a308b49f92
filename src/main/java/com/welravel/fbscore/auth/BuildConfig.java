package com.welravel.fbscore.auth;

public final class BuildConfig {
}
