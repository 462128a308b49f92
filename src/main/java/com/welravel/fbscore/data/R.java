package com.welravel.fbscore.data;

public final class R {
    public static final class string {
    }
  }
