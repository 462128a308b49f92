/*
 * Turns a resource of editorial items into a resource of videos in two stages. Stage 0 unwraps the
 * resource through mapData and passes the list to a new stage-1 instance that carries the same
 * config values. Stage 1 keeps only the editorials for which isVideoOriginated is true and builds
 * one video for each through VideoMapper.fromEditorial. It reads the login state, the vendor and
 * GDPR flags and the TC string from the view model at mapping time.
 */
package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.isVideoOriginated

// id 0 maps a resource of editorials, any other id maps the editorial list to videos.
class MatchVideoEditorialMapper(
    private val viewModel: MatchVideoViewModel,
    private val credentials: ConfigCredentials?,
    private val videoPlatforms: Map<String, ConfigVideoPlatform>?,
    private val adTags: ConfigMediaAdTags?,
    private val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(resource: Any?): Any? {
        when (id) {
            0 -> {
                resource as Resource<List<Editorial>?>
                // Case 0 passes the editorial list to case 1 through mapData, with the same
                // credentials, video platforms and ad tags.
                return resource.mapData(MatchVideoEditorialMapper(viewModel, credentials, videoPlatforms, adTags, 1))
            }
            else -> {
                // A null list becomes empty, so stage 1 returns an empty mutable list instead of
                // failing. For example, 3 editorials of which 2 pass the filter give 2 videos, in
                // input order.
                val videos = (resource as List<Editorial>?).orEmpty()
                return videos.filter { it.isVideoOriginated() }.mapTo(mutableListOf()) { editorial ->
                    with(viewModel) {
                        VideoMapper.fromEditorial(
                            editorial,
                            auth.isLoggedIn(),
                            credentials?.brightcove,
                            credentials?.brightcovePLClips,
                            videoPlatforms,
                            adTags,
                            prefsManager.isGoogleVendorAccepted(),
                            oldPrefsHelper.getGdprApplies(),
                            oldPrefsHelper.getTcString(),
                        )
                    }
                }
            }
        }
    }
}
