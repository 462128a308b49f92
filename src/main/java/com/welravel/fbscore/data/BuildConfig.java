package com.welravel.fbscore.data;

public final class BuildConfig {
}
