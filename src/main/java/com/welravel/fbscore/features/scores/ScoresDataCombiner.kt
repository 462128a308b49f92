/*
 * Packs the latest fixtures and videos resources into a ScoresData, along with the advert config
 * fixed at construction. loadData passes it to combineLatest, so apply runs each time either
 * stream emits.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.video.Video
import io.reactivex.functions.BiFunction

internal class ScoresDataCombiner(
    private val adConfigItem: AdConfigItem?
) : BiFunction<Resource<List<FixtureItem>>, Resource<List<Video>>, ScoresViewModel.ScoresData> {
    override fun apply(
        t1: Resource<List<FixtureItem>>,
        t2: Resource<List<Video>>
    ): ScoresViewModel.ScoresData {
        return ScoresViewModel.ScoresData(
            matchesResource = t1,
            videosResource = t2,
            adConfig = adConfigItem
        )
    }
}
