package com.welravel.fbscore.video

import android.os.Parcelable

/**
 * A generic way for specifying the credentials required by the video provider.
 */
interface VideoCredentials : Parcelable
