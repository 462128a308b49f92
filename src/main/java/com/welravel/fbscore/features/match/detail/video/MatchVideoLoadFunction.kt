package com.welravel.fbscore.features.match.detail.video

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.features.main.ResourceMappingFunction
import com.welravel.fbscore.video.Video
import io.reactivex.Observable

/**
 * Loads the videos for one skyId, using credentials, ad tags and video platforms from config.
 */
class MatchVideoLoadFunction(
    private val viewModel: MatchVideoViewModel,
    private val skyId: Long,
) : (Triple<ConfigCredentials?, ConfigMediaAdTags?, Map<String, ConfigVideoPlatform>?>) -> Observable<Resource<List<Video>>> {
    override fun invoke(params: Triple<ConfigCredentials?, ConfigMediaAdTags?, Map<String, ConfigVideoPlatform>?>): Observable<Resource<List<Video>>> {
        // The triple's third element is the video platforms map, which goes to the mapper before
        // the ad tags.
        val (credentials, adTags, videoPlatforms) = params
        return viewModel.editorialDataSource
            .getMatchVideos(skyId)
            .filter(DispatchingListener(ResourceMappingFunction(20), 4))
            .map(DispatchingListener(MatchVideoEditorialMapper(viewModel, credentials, videoPlatforms, adTags, 0), 5))
            .onErrorReturn(DispatchingListener(ResourceMappingFunction(22), 6)) as Observable<Resource<List<Video>>>
    }
}
