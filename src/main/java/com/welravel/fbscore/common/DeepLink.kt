/*
 * Turns a VIEW intent's URI into one of the parcelable link types, choosing by scheme and host.
 * Numeric ids are read from the URI path, and the other fields are read from query parameters. Any
 * other action, or an unknown scheme and host pair, yields null.
 */
package com.welravel.fbscore.common

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.welravel.fbscore.video.VideoOriginator
import kotlinx.parcelize.Parcelize

/**
 * Being Parcelable, a parsed link can be stored in an Intent or a Bundle.
 */
sealed class DeepLink : Parcelable {
    @Parcelize
    data class Article(val articleId: Long?) : DeepLink()

    @Parcelize
    data class OptaMatch(val matchId: Long?) : DeepLink()

    @Parcelize
    data class SkyMatch(val skyId: Long?) : DeepLink()

    @Parcelize
    data class Video(val videoId: String?, val gated: Boolean, val originator: VideoOriginator?) : DeepLink()

    @Parcelize
    data class SkyIdRedirect(val code: String?, val error: String?) : DeepLink()

    companion object {
        fun fromIntent(uri: Uri?, action: String?): DeepLink? {
            if (action == Intent.ACTION_VIEW) {
                val scheme = uri?.scheme
                val host = uri?.host
                // Every slash is removed, so "/123" gives 123, and "/12/3" also becomes "123". A
                // path that is not a number gives a null id.
                val path = uri?.path?.replace("/", "")
                val id = path?.toLongOrNull()

                when {
                    // code and error pass through unchecked; either may be null. The redirect is
                    // the redirect_uri the sign-in sends (SkyTokenRepository.REDIRECT_URI).
                    scheme == "fbapp" && host == "sports.example" -> {
                        val code = uri?.getQueryParameter("code")
                        val error  = uri?.getQueryParameter("error")

                        return SkyIdRedirect(code, error)
                    }
                    scheme == "ssfsc" && host == "opta-match" -> return OptaMatch(id)
                    scheme == "ssfsc" && host == "match" -> return SkyMatch(id)
                    scheme == "ssfsc" && host == "article" -> return Article(id)
                    scheme == "ssfsc" && host == "video" -> {
                        val videoId = uri?.getQueryParameter("videoId")
                        // This is true only for "true" in any letter case. A missing parameter
                        // gives false.
                        val gated = java.lang.Boolean.parseBoolean(uri?.getQueryParameter("gated"))
                        // A missing originator is passed to fromHandle as an empty string.
                        val originatorName = uri?.getQueryParameter("originator") ?: ""
	                    val originator = VideoOriginator.fromHandle(originatorName)

                        return Video(videoId, gated, originator)
                    }
                }

            }
            // Reached for non-VIEW actions and for any scheme and host pair not matched above.
            return null
        }
    }
}
