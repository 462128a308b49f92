/*
 * Turns a resource of editorials into a resource of videos for the scores screen, keeping at most
 * twelve video-originated editorials. It is a function object, so it can be passed as a stream
 * mapper. Each editorial becomes a video using the credentials, platform map and ad tags given at
 * construction, plus the view model's login and consent state.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.isVideoOriginated
import com.welravel.fbscore.video.Video

class EditorialVideoMapper(
    private val viewModel: ScoresViewModel,
    private val credentials: ConfigCredentials,
    private val videoPlatforms: Map<String, ConfigVideoPlatform>?,
    private val adTags: ConfigMediaAdTags?
) : (Any) -> Resource<List<Video>> {
    /**
     * The argument is cast unchecked to Resource<List<Editorial>>, so any other input throws
     * ClassCastException.
     */
    override fun invoke(res: Any): Resource<List<Video>> = (res as Resource<List<Editorial>>).mapData {
        // Filtering runs before take, so 20 editorials with 15 videos give 12 videos. Null data
        // becomes an empty list.
        it?.filter { it.isVideoOriginated() }?.take(12)?.map {
            with(viewModel) {
                // Login, Google vendor consent and consent values are read again for each editorial.
                VideoMapper.fromEditorial(
                    it,
                    auth.isLoggedIn(),
                    credentials.brightcove,
                    credentials.brightcovePLClips,
                    videoPlatforms,
                    adTags,
                    prefsManager.isGoogleVendorAccepted(),
                    oldPrefsHelper.getGdprApplies(),
                    oldPrefsHelper.getTcString()
                )
            }
        } ?: emptyList()
    }
}
