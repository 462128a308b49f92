/*
 * Turns a video widget from the article page, given as JSON or as separate legacy fields, into
 * either a navigation event or a player state. Each entry point works out the asset id and
 * originator, then fetches remote config and the asset's login restriction on the IO dispatcher
 * through getVideoConfigData. It builds a BrightcoveVideo with VideoMapper from that config, the
 * user's login state and consent values, then asks canPlay whether it may be shown. Parsing and
 * mapping run on the default dispatcher, and widgets whose type is not VIDEO raise
 * UnknownBridgeWidgetException.
 */
package com.welravel.fbscore.common.mediators

import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.R
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.repos.EditorialDataSource
import com.welravel.fbscore.domain.repos.RemoteConfigDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.entities.PlayerState
import com.welravel.fbscore.entities.VideoWidgetResponse
import com.welravel.fbscore.entities.VideoWidgetState
import com.welravel.fbscore.entities.VideoWidgetType
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.FullscreenVideoEvent
import com.welravel.fbscore.utils.MainNavigationEvent
import com.welravel.fbscore.utils.SkyIDLoginEvent
import com.welravel.fbscore.utils.UnknownBridgeWidgetException
import com.welravel.fbscore.video.VideoOriginator
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.belralin.icutils.utils.CoroutineDispatchers

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

import timber.log.Timber

class ArticleMediator(
    private val editorialDataSource: EditorialDataSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
    private val prefsManager: PrefsManager,
    private val auth: Auth,
    private val oldPrefsHelper: OldPrefsHelper,
    private val gson: Gson,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Merges the remote config's credentials, ad tags and platforms with the per-asset login flag.
     * A remote config failure is not caught here, so it reaches the caller.
     */
    private suspend fun getVideoConfigData(articleId: String): VideoConfigData {
        val remoteConfig = remoteConfigDataSource.getRemoteConfig()
        // A failed lookup is logged and treated as requiring a login
        val loginRequired = try {
            // A null playbackRestrictions or a null loginRequired yields true, so an asset with no
            // restriction data is treated as login-only.
            editorialDataSource.getVideo(articleId).map { it.playbackRestrictions?.loginRequired ?: true }.await()
        } catch (error: Throwable) {
            Timber.e(error)
            true
        }
        return VideoConfigData(
            remoteConfig.credentials,
            remoteConfig.mediaAdTags,
            remoteConfig.videoPlatforms,
            loginRequired
        )
    }


    /**
     * Restricted widgets return SkyIDLoginEvent at once without any config lookup. Otherwise the
     * event is FullscreenVideoEvent when canPlay allows it and SkyIDLoginEvent when it does not.
     * Errors from config or mapping propagate to the caller.
     */
    suspend fun getArticleVideoEvent(json: String): MainNavigationEvent = withContext(
        dispatchers.defaultDispatcher
    ) {
        val videoWidget = gson.fromJson<VideoWidgetResponse>(
            json,
            VideoWidgetResponse::class.java
        )
        if (videoWidget.type == VideoWidgetType.VIDEO) {
            videoWidget.widget.run {
                // Set before the restricted check, so crash reports carry the asset id on both
                // paths.
                FirebaseCrashlytics.getInstance().setCustomKey("asset_id", assetId)

                return@withContext if (state == VideoWidgetState.RESTRICTED) {
                    SkyIDLoginEvent
                } else {
                    val originator = VideoOriginator.fromHandle(originatorHandle)
                    // The config and video lookups run on the IO dispatcher; the mapping that
                    // follows resumes on the default dispatcher.
                    val videoConfigData = withContext(dispatchers.ioDispatcher) {
                        getVideoConfigData(assetId)
                    }
                    // A null caption is passed as an empty string, and the widget's sensitive flag
                    // is passed through.
                    val video = VideoMapper.fromMediaId(
                        assetId,
                        originator,
                        caption ?: "",
                        videoConfigData.credentials?.brightcove,
                        videoConfigData.credentials?.brightcovePLClips,
                        videoConfigData.videoPlatforms,
                        videoConfigData.loginRequired,
                        auth.isLoggedIn(),
                        videoConfigData.mediaAdTags,
                        prefsManager.isGoogleVendorAccepted(),
                        oldPrefsHelper.getGdprApplies(),
                        oldPrefsHelper.getTcString(),
                        sensitive
                    )
                    if (canPlay(video)) FullscreenVideoEvent(video) else SkyIDLoginEvent
                }
            }
        } else {
            // Any widget type other than VIDEO is rejected rather than mapped.
            throw UnknownBridgeWidgetException()
        }
    }

    /**
     * Takes the fields directly instead of JSON and has no RESTRICTED short-circuit, so only
     * canPlay decides between the two events.
     */
    suspend fun getLegacyArticleVideoEvent(
        assetId: String,
        originatorHandle: String,
        caption: String
    ): MainNavigationEvent = withContext(dispatchers.defaultDispatcher) {
        // Matches the handle against each originator's id; an unknown handle gives null instead of
        // failing.
        val originator =
            VideoOriginator.values().firstOrNull { it.id == originatorHandle }

        val videoConfigData = withContext(dispatchers.ioDispatcher) {
            getVideoConfigData(assetId)
        }
        // Sensitive is always false on this path.
        val video = VideoMapper.fromMediaId(
            assetId,
            originator,
            caption,
            videoConfigData.credentials?.brightcove,
            videoConfigData.credentials?.brightcovePLClips,
            videoConfigData.videoPlatforms,
            videoConfigData.loginRequired,
            auth.isLoggedIn(),
            videoConfigData.mediaAdTags,
            prefsManager.isGoogleVendorAccepted(),
            oldPrefsHelper.getGdprApplies(),
            oldPrefsHelper.getTcString(),
            false
        )

        if (canPlay(video)) FullscreenVideoEvent(video) else SkyIDLoginEvent
    }

    /**
     * Unlike getArticleVideoEvent, the widget state is not checked, so restriction comes only from
     * canPlay. Failures inside the try become a Failed state instead of propagating.
     */
    suspend fun getPlayerState(json: String): PlayerState =
        withContext(dispatchers.defaultDispatcher) {
            val videoWidget = gson.fromJson<VideoWidgetResponse>(
                json,
                VideoWidgetResponse::class.java
            )
            if (videoWidget.type == VideoWidgetType.VIDEO) {
                videoWidget.widget.let { widget ->
                    val assetId = widget.assetId
                    val caption = widget.caption ?: ""

                    val originator = VideoOriginator.fromHandle(widget.originatorHandle)

                    // Covers both the config fetch and the mapping, so a remote config or
                    // VideoMapper exception ends as Failed.
                    try {
                        val videoConfigData = withContext(dispatchers.ioDispatcher) {
                            getVideoConfigData(widget.assetId)
                        }
                        val video = VideoMapper.fromMediaId(
                            assetId,
                            originator,
                            caption,
                            videoConfigData.credentials?.brightcove,
                            videoConfigData.credentials?.brightcovePLClips,
                            videoConfigData.videoPlatforms,
                            videoConfigData.loginRequired,
                            auth.isLoggedIn(),
                            videoConfigData.mediaAdTags,
                            prefsManager.isGoogleVendorAccepted(),
                            oldPrefsHelper.getGdprApplies(),
                            oldPrefsHelper.getTcString(),
                            widget.sensitive
                        )
                        // Ready or Restricted both carry the asset id so the player can match the
                        // state to its widget.
                        return@withContext if (canPlay(video)) PlayerState.Ready(widget.assetId)
                        else PlayerState.Restricted(widget.assetId)
                    } catch (error: Exception) {
                        return@withContext PlayerState.Failed(
                            widget.assetId,
                            if (error is NoNetworkConnectivityException) {
                                R.string.error_no_network
                            } else {
                                R.string.invalid_video_id
                            }
                        )
                    }
                }
            } else {
                throw UnknownBridgeWidgetException()
            }
        }

    // A video that needs a login can only be played by a logged-in user
    fun canPlay(video: BrightcoveVideo): Boolean = !video.requiresAuthentication || auth.isLoggedIn()

}
