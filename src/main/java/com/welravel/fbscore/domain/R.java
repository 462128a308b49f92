package com.welravel.fbscore.domain;

public final class R {
}
