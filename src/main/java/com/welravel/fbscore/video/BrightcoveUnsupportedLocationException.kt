package com.welravel.fbscore.video

/**
 * Thrown when the video can't be played in the user's location.
 */
class BrightcoveUnsupportedLocationException : Throwable()
