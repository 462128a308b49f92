/*
 * Builds BrightcoveVideo descriptions either from an Editorial item or from a bare media id and
 * caption. Both builders run the same three steps in order. selectAdTag picks the ad tag pair for
 * the originator, resolvePlayer chooses the player from the per-originator config map or a
 * built-in fallback, and resolveCredentials picks the account id, throwing InvalidVideoException
 * for combinations it does not support. A video is returned only for a Brightcove player; any
 * other player throws after the credentials step.
 */
package com.welravel.fbscore.mappers

import com.welravel.fbscore.domain.entities.ConfigBrightcoveCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.VideoPlatformPlayer
import com.welravel.fbscore.utils.InvalidVideoException
import com.welravel.fbscore.video.VideoOriginator
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoInfo
import com.belralin.icutils.utils.parseLocalDateTime

object VideoMapper {
  /**
   * Returns null when no ad tag config is given or the originator is null or unlisted. The Sky
   * customer branch must come first because the second branch matches the same PL clips
   * originators: BRIGHTCOVE_PLCLIPS with isSkyCustomer true takes plClipsSkyCustomer and with
   * false takes plClips, while VELMENIX ignores isSkyCustomer and takes regularClips.
   */
  fun selectAdTag(
    tags: ConfigMediaAdTags?,
    originator: VideoOriginator?,
    isSkyCustomer: Boolean
  ): MediaAdTag? {
    tags ?: return null
    return when {
      (originator == VideoOriginator.VELMENIX_PLCLIPS ||
          originator == VideoOriginator.BRIGHTCOVE_PLCLIPS) && isSkyCustomer ->
        MediaAdTag(tags.plClipsSkyCustomer.cmsId, tags.plClipsSkyCustomer.adTag)

      originator == VideoOriginator.VELMENIX_PLCLIPS ||
          originator == VideoOriginator.BRIGHTCOVE_PLCLIPS ->
        MediaAdTag(tags.plClips.cmsId, tags.plClips.adTag)

      originator == VideoOriginator.VELMENIX ||
          originator == VideoOriginator.BRIGHTCOVE ->
        MediaAdTag(tags.regularClips.cmsId, tags.regularClips.adTag)

      else -> null
    }
  }

  /**
   * When a config map is given, it alone decides and the fallback below is not consulted. The
   * originator's handle is the key, so a null originator, a handle missing from the map or an
   * entry without a player gives null.
   */
  fun resolvePlayer(
    originator: VideoOriginator?,
    map: Map<String, ConfigVideoPlatform>?
  ): VideoPlatformPlayer? =
    if (map != null) {
      map[originator?.handle]?.player
    } else {
      // Without config, Velmenix originators are also played by Brightcove.
      when {
        originator == VideoOriginator.VELMENIX ||
            originator == VideoOriginator.VELMENIX_PLCLIPS -> VideoPlatformPlayer.BRIGHTCOVE

        originator == VideoOriginator.BRIGHTCOVE ||
            originator == VideoOriginator.BRIGHTCOVE_PLCLIPS -> VideoPlatformPlayer.BRIGHTCOVE

        else -> null
      }
    }


  /**
   * Velmenix originators get credentials only with a Brightcove player; Brightcove originators get
   * them whatever the player. PL clips use the PL clips account. A null config still yields
   * credentials with a null account id; only an unmatched case throws.
   */
  fun resolveCredentials(
    originator: VideoOriginator?,
    player: VideoPlatformPlayer?,
    brightcoveCredentials: ConfigBrightcoveCredentials?,
    brightcovePlClipsCredentials: ConfigBrightcoveCredentials?,
  ): VendorCredentials.Brightcove =
    when (originator) {
      VideoOriginator.VELMENIX ->
        when (player) {
          VideoPlatformPlayer.BRIGHTCOVE ->
            VendorCredentials.Brightcove(brightcoveCredentials?.accountId)

          else -> null
        }

      VideoOriginator.VELMENIX_PLCLIPS ->
        when (player) {
          VideoPlatformPlayer.BRIGHTCOVE ->
            VendorCredentials.Brightcove(brightcovePlClipsCredentials?.accountId)

          else -> null
        }

      VideoOriginator.BRIGHTCOVE ->
        VendorCredentials.Brightcove(brightcoveCredentials?.accountId)

      VideoOriginator.BRIGHTCOVE_PLCLIPS ->
        VendorCredentials.Brightcove(brightcovePlClipsCredentials?.accountId)

      else -> null
    } ?: throw InvalidVideoException()

  fun fromEditorial(
    item: Editorial,
    isSkyCustomer: Boolean,
    brightcoveCredentials: ConfigBrightcoveCredentials?,
    brightcovePlClipsCredentials: ConfigBrightcoveCredentials?,
    videoPlatformConfig: Map<String, ConfigVideoPlatform>?,
    mediaAdTags: ConfigMediaAdTags?,
    isGoogleAcceptedVendor: Boolean,
    gdprApplies: String,
    tcString: String,
  ): BrightcoveVideo {
    // The first media entry supplies only the thumbnail, and the second is treated as the video,
    // supplying the reference id, live flag, originator and duration. Missing entries give nulls
    // rather than failing, so an item without a second entry gets an empty reference id.
    val media = item.media?.getOrNull(0)
    val mediaVideo = item.media?.getOrNull(0 + 1)

    val mediaId = mediaVideo?.links?.fileReference.orEmpty()
    val isLive = mediaVideo?.event?.live ?: false
    // Playable unless the video is live and the viewer is not a Sky customer
    val isPlayable = isLive.not() || (isLive && isSkyCustomer)
    val isSensitive = item.sensitiveVideo ?: false
    // An absent handle is passed on as an empty string, and whatever fromHandle returns for it
    // then drives the ad tag, player and credentials steps.
    val originator = VideoOriginator.fromHandle(mediaVideo?.originator?.handle.orEmpty())

    val adTag = selectAdTag(
      tags = mediaAdTags,
      originator = originator,
      isSkyCustomer = isSkyCustomer
    )

    val player = resolvePlayer(
      originator = originator,
      map = videoPlatformConfig
    )

    // Runs before the player check, so an unknown originator, or an Velmenix one without a
    // Brightcove player, throws here; any other non-Brightcove player throws in the when below.
    val credentials = resolveCredentials(
      originator = originator,
      player = player,
      brightcoveCredentials = brightcoveCredentials,
      brightcovePlClipsCredentials = brightcovePlClipsCredentials
    )

    // The when yields the BrightcoveCredentials object that let consumes. A null account id
    // becomes an empty string, and the second constructor argument is always null here.
    when (player) {
      VideoPlatformPlayer.BRIGHTCOVE ->
        BrightcoveCredentials(credentials.accountId.orEmpty(), null)

      else ->
        throw InvalidVideoException()
    }.let {
      // requiresAuthentication is fixed to false for editorial items, whereas fromMediaId takes it
      // from loginRequired. The date is parsed only when lastUpdated is present.
      return BrightcoveVideo(
        credentials = it,
        info = BrightcoveVideoInfo(
          referenceId = mediaId,
          originatorHandle = mediaVideo?.originator?.handle.orEmpty(),
          cmsId = adTag?.cmsId,
          sensitive = isSensitive,
          adTag = adTag?.adTag
        ),
        details = BrightcoveVideoDetails(
          headline = item.headline?.index.orEmpty(),
          thumbnailFileReference = media?.links?.fileReference,
          date = item.date?.lastUpdated?.parseLocalDateTime(),
          duration = mediaVideo?.duration,
          playable = isPlayable
        ),
        requiresAuthentication = false,
        isGoogleAcceptedVendor = isGoogleAcceptedVendor,
        gdprApplies = gdprApplies,
        gdprConsent = tcString
      )
    }
  }

  /**
   * Builds a video from a known media id without an Editorial item, so the thumbnail, date and
   * duration stay null and the video is marked playable whatever its live state. The originator,
   * sensitivity and login requirement come straight from the caller. The ad tag, player and
   * credentials steps match fromEditorial, so the same unsupported cases throw
   * InvalidVideoException.
   */
  fun fromMediaId(
    videoMediaID: String,
    originator: VideoOriginator?,
    caption: String,
    brightcoveCredentials: ConfigBrightcoveCredentials?,
    brightcovePlClipsCredentials: ConfigBrightcoveCredentials?,
    videoPlatformConfig: Map<String, ConfigVideoPlatform>?,
    loginRequired: Boolean,
    isSkyCustomer: Boolean,
    mediaAdTags: ConfigMediaAdTags?,
    isGoogleAcceptedVendor: Boolean,
    gdprApplies: String,
    tcString: String,
    isSensitiveVideo: Boolean
  ): BrightcoveVideo {

    val adTag = selectAdTag(
      tags = mediaAdTags,
      originator = originator,
      isSkyCustomer = isSkyCustomer
    )

    val player = resolvePlayer(
      originator = originator,
      map = videoPlatformConfig
    )

    val credentials = resolveCredentials(
      originator = originator,
      player = player,
      brightcoveCredentials = brightcoveCredentials,
      brightcovePlClipsCredentials = brightcovePlClipsCredentials
    )

    // Reached only after the credentials step has succeeded, so a BRIGHTCOVE originator whose
    // configured player is missing or not Brightcove throws here.
    when (player) {
      VideoPlatformPlayer.BRIGHTCOVE ->
        BrightcoveCredentials(credentials.accountId.orEmpty(), null)

      else ->
        throw InvalidVideoException()
    }.let {
      return BrightcoveVideo(
        credentials = it,
        info = BrightcoveVideoInfo(
          referenceId = videoMediaID,
          originatorHandle = originator?.handle.orEmpty(),
          cmsId = adTag?.cmsId,
          adTag = adTag?.adTag,
          sensitive = isSensitiveVideo
        ),
        details = BrightcoveVideoDetails(
          headline = caption,
          thumbnailFileReference = null,
          date = null,
          duration = null,
          playable = true
        ),
        requiresAuthentication = loginRequired,
        isGoogleAcceptedVendor = isGoogleAcceptedVendor,
        gdprApplies = gdprApplies,
        gdprConsent = tcString
      )
    }
  }
}
