/*
 * Applies a freshly built pair of score and fixture item lists. It places ads among the fixtures
 * by competition header, submits both lists, announces the update for accessibility, then handles
 * the one-off scroll to top and the saved scroll position. The renderer uses it as the success
 * callback of its item build, with the state that render started from.
 */
package com.welravel.fbscore.features.scores

import android.os.Parcelable

import androidx.recyclerview.widget.LinearLayoutManager

import com.welravel.fbscore.R

class ScoresListUpdater(
    private val fragment: ScoresFragment,
    private val state: ScoresViewModel.ViewState,
    private val scoresAdapter: ScoresAdapter,
    private val fixturesAdapter: FixturesAdapter,
    private val areFixturesAndVideosSuccessful: Boolean
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // The cast is unchecked and element types are not verified, so the pair must hold score
        // items first and fixture items second.
        event as Pair<List<ScoresAdapter.Item>, List<FixturesAdapter.Item>>

        val scores = event.first
        var fixtures = event.second.toMutableList()

        val adConfig = state.adConfig
        fragment.adsHandler.adConfig = adConfig

        // Dynamically insert ad for scores fixtures between COMPETITION_HEADER items
        if (event.second.isNotEmpty() && adConfig != null) {
            adConfig?.let { config ->
                val maxToLoad = config.maxNumAds
                val initialPosition = config.initialPosition ?: 0
                val distribution = config.distribution
                val competitionHeaders = event.second.filterIsInstance<FixturesAdapter.Item.CompetitionHeader>()
                for (loadCount in 0 until maxToLoad) {
                    // insertPosition counts competition headers, not rows. With initialPosition 1
                    // and distribution 2, ads go above the headers at 1, 4, 7 and so on. Adding at
                    // the header's index pushes that header down, and headers are found by
                    // equality, so earlier ads don't shift later lookups.
                    val insertPosition = initialPosition + loadCount * (distribution + 1)
                    var index = fixtures.indexOfFirst { item ->
                        item == competitionHeaders.getOrNull(insertPosition)
                    }
                    // check for no more competition headers
                    if (index == -1) index = Int.MAX_VALUE
                    // Past the last header, getOrNull gives null, nothing matches and the loop
                    // breaks. For example, with three ads allowed and five headers, ads land above
                    // headers 1 and 4, and the lookup for 7 stops the loop.
                    if (fixtures.size > index) {
                        fixtures.add(
                            index,
                            FixturesAdapter.Item.Ad(
                                fragment.adsHandler.getOrCreateAd(
                                    loadCount,
                                    fragment.requireContext(),
                                    "scores"
                                )
                            )
                        )
                    } else break
                }
                // if less ads than expected were inserted, and fixtures present, add ad to bottom
                fixtures.count { it is FixturesAdapter.Item.Ad }.also { totalAdsLoaded ->
                    if (totalAdsLoaded < maxToLoad && event.second.isNotEmpty()) {
                        // Just one ad is appended here, numbered by the count already placed, so
                        // in that example the third ad goes last.
                        fixtures.add(
                            FixturesAdapter.Item.Ad(
                                fragment.adsHandler.getOrCreateAd(
                                    totalAdsLoaded,
                                    fragment.requireContext(),
                                    "scores"
                                )
                            )
                        )
                    }
                }
            }
        }

        fragment.binding.fixturesRecyclerView.invalidateItemDecorations()

        scoresAdapter.submitList(scores)
        fixturesAdapter.submitList(fixtures)

        fragment.binding.fixturesRecyclerView.announceForAccessibility(
            fragment.getString(
                R.string.scores_fixtures_content_desc_updated,
                state.selectedDate
            )
        )

        // Scroll to top is only considered on a render where both fixtures and videos succeeded.
        if (areFixturesAndVideosSuccessful) {
            val scrollToTop = state.scrollToTop
            // The event is consumed only once
            val shouldScrollToTop = if (scrollToTop != null) {
                // hasBeenHandled is set before content is read, so a later render with the same
                // event gets null. content must be exactly true to scroll, so false and null both
                // skip it.
                val content = if (scrollToTop.hasBeenHandled) {
                    null
                } else {
                    scrollToTop.hasBeenHandled = true
                    scrollToTop.content
                }
                content == true
            } else {
                false
            }
            if (shouldScrollToTop) {
                fragment.binding.fixturesRecyclerView.post(ScrollToTopRunnable(fragment))
            }
        }

        // Restores the saved scroll position once, then clears it.
        val savedStateViewModel = fragment.savedStateViewModel
        val savedScrollState = savedStateViewModel.savedStateHandle.get<Parcelable>("SAVED_SCROLL_STATE")
        // The fixtures list must use a LinearLayoutManager. Clearing the key keeps later renders
        // from jumping back to the old position.
        if (savedScrollState != null) {
            (fragment.binding.fixturesRecyclerView.layoutManager as LinearLayoutManager)
                .onRestoreInstanceState(savedScrollState)
            fragment.savedStateViewModel.savedStateHandle["SAVED_SCROLL_STATE"] = null
        }
    }
}
