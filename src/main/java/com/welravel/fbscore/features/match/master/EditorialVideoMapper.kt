/*
 * Turns a resource holding editorials into a resource holding Brightcove videos. The class is
 * itself a function from one resource type to the other, so it can be passed wherever such a
 * mapping function is expected. It hands the conversion to mapData. Credentials, platforms and ad
 * tags are fixed when the class is built. Login state, vendor consent, GDPR applicability and the
 * TC string are read from the view model again for every editorial.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.domain.entities.Editorial
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.mapData
import com.welravel.fbscore.mappers.VideoMapper
import com.welravel.fbscore.utils.isVideoOriginated

// Maps the editorials of a resource to videos, keeping only the video editorials.
class EditorialVideoMapper(
    private val viewModel: MatchViewModel,
    private val credentials: ConfigCredentials?,
    private val videoPlatforms: Map<String, ConfigVideoPlatform>?,
    private val adTags: ConfigMediaAdTags?,
) : Function1<Resource<List<Editorial>?>, Resource<List<BrightcoveVideo>>> {

    /**
     * A null list is treated as empty, so the result then holds an empty list. Editorials failing
     * isVideoOriginated are dropped before mapping, and the rest keep their order.
     */
    override fun invoke(resource: Resource<List<Editorial>?>): Resource<List<BrightcoveVideo>> =
        resource.mapData { list ->
            (list ?: emptyList()).filter { it.isVideoOriginated() }
                .map { editorial ->
                    VideoMapper.fromEditorial(
                        editorial,
                        viewModel.auth.isLoggedIn(),
                        credentials?.brightcove,
                        credentials?.brightcovePLClips,
                        videoPlatforms,
                        adTags,
                        viewModel.prefsManager.isGoogleVendorAccepted(),
                        viewModel.oldPrefsHelper.getGdprApplies(),
                        viewModel.oldPrefsHelper.getTcString()
                    )
                }
        }
}
