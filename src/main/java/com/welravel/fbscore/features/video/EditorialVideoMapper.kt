package com.welravel.fbscore.features.video

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.isVideoOriginated
import com.welravel.fbscore.video.Video

/**
 * Turns editorials into videos using login, Google vendor consent and consent values read from the view
 * model.
 */
class EditorialVideoMapper(
    private val viewModel: VideoViewModel,
    private val credentials: ConfigCredentials?,
    private val videoPlatforms: Map<String, ConfigVideoPlatform>?,
    private val adTags: ConfigMediaAdTags?
) {
    /**
     * Editorials that are not video-originated are dropped, and null data maps to an empty list.
     * Login, Google vendor consent and consent are read on every call, so items mapped earlier keep the
     * values from that time.
     */
    fun map(resource: Resource<List<Editorial>>): Resource<List<Video>> =
        resource.mapData { listOfItems ->
            listOfItems
                .orEmpty()
                .filter { it.isVideoOriginated() }
                .map { item ->
                    VideoMapper.fromEditorial(
                        item,
                        viewModel.auth.isLoggedIn(),
                        credentials?.brightcove,
                        credentials?.brightcovePLClips,
                        videoPlatforms,
                        adTags,
                        viewModel.prefsManager.isGoogleVendorAccepted(),
                        gdprApplies = viewModel.oldPrefsHelper.getGdprApplies(),
                        tcString = viewModel.oldPrefsHelper.getTcString(),
                    )
                }
        }
}
