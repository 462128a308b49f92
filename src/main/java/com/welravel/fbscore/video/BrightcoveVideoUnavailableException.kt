package com.welravel.fbscore.video

/**
 * Thrown when the [Video] that the developer attempted to load is no longer available.
 */
class BrightcoveVideoUnavailableException : Throwable()
