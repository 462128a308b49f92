package com.welravel.fbscore.features.scores

import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.entities.AdConfigItem
import com.welravel.fbscore.entities.MatchPreviewItem
import com.welravel.fbscore.entities.VideoListItem
import io.reactivex.functions.BiFunction

/**
 * Pairs the latest fixtures and videos for combineLatest. adConfig is fixed at construction, so
 * each loadData call builds its own combiner.
 */
internal class ScoresDataCombiner(
    private val adConfigItem: AdConfigItem?
) : BiFunction<Resource<List<MatchPreviewItem>>, Resource<List<VideoListItem>>, ScoresViewModel.ScoresData> {
    override fun apply(
        t1: Resource<List<MatchPreviewItem>>,
        t2: Resource<List<VideoListItem>>
    ): ScoresViewModel.ScoresData {
        return ScoresViewModel.ScoresData(
            matchesResource = t1,
            videosResource = t2,
            adConfig = adConfigItem
        )
    }
}
