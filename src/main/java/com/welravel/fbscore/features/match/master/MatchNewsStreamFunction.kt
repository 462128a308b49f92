/*
 * Loads the videos for one match once the remote config triple is known. It fetches the match
 * videos for skyId, drops loading resources through the mode 8 predicate, and maps each remaining
 * resource with EditorialVideoMapper. That mapper is built from the triple's credentials, video
 * platforms and ad tags.
 */
package com.welravel.fbscore.features.match.master

import com.welravel.fbscore.domain.entities.ConfigCredentials
import com.welravel.fbscore.domain.entities.ConfigMediaAdTags
import com.welravel.fbscore.domain.entities.ConfigVideoPlatform
import io.reactivex.Observable
import io.reactivex.internal.operators.observable.ObservableFilter
import io.reactivex.internal.operators.observable.ObservableMap

class MatchNewsStreamFunction(
    val viewModel: MatchViewModel,
    val skyId: Long?
) : (Triple<ConfigCredentials?, ConfigMediaAdTags?, Map<String, ConfigVideoPlatform>?>) -> Observable<*> {
    override fun invoke(triple: Triple<ConfigCredentials?, ConfigMediaAdTags?, Map<String, ConfigVideoPlatform>?>): Observable<*> {
        val (credentials, mediaAdTags, videoPlatforms) = triple
        // skyId must be non-null here. The caller builds this function only when the match has a
        // sky id.
        val loadedVideos = ObservableFilter(
            viewModel.editorialDataSource.getMatchVideos(skyId!!),
            MatchRxAdapter(19, MatchDataMapper(8))
        )
        return ObservableMap(
            loadedVideos,
            MatchRxAdapter(
                20,
                EditorialVideoMapper(
                    viewModel,
                    credentials,
                    videoPlatforms,
                    mediaAdTags
                )
            )
        )
    }
}
