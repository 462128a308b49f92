package com.welravel.fbscore;

public final class BuildConfig {
}
