package com.welravel.fbscore.domain;

public final class BuildConfig {
}
