package com.welravel.fbscore.video

import android.os.Parcelable

/**
 * A generic way for specifying any other required data that isn't the
 * [title][VideoDetails.headline] or [thumbnail][VideoDetails.thumbnailReference] in [VideoDetails].
 */
interface VideoInfo : Parcelable
