/*
 * Inflates the real layouts behind the Scores rows and checks what each view holder shows once
 * bound: a fixture row, a section header, a match card, an MPU ad row and a video carousel. Every
 * holder is built over a context themed with AppTheme and a detached FrameLayout parent. The
 * carousel's list arrives asynchronously, so its test polls the main looper before binding a row.
 */
package com.welravel.fbscore.common.viewholders

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.ads.AdSize
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.LayoutFixtureItemBinding
import com.welravel.fbscore.databinding.LayoutMatchCardBinding
import com.welravel.fbscore.domain.entities.MatchStatus
import com.welravel.fbscore.entities.AdItem
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.SectionHeaderItem
import com.welravel.fbscore.features.video.VideoCarouselAdapter
import com.welravel.fbscore.video.providers.brightcove.BrightcoveCredentials
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoDetails
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime

/** The Scores rows' view holders bind a real item into their real layouts and show its texts. */
@RunWith(RobolectricTestRunner::class)
class ScoresViewHoldersTest {
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    /**
     * Used only as the inflation parent; the bindings here inflate with attachToRoot false.
     */
    private val parent = FrameLayout(context)

    @Test
    fun fixtureRowShowsTeamsAndScores() {
        val item = FixtureItem(
            1L, null, "Ashford Rovers", "Ashford", "ARO", 2, null, null, "Castlegate City", "Castlegate", "CAS", 1,
            null, null, matchStatus = MatchStatus.RESULT, status = null, shouldShowSuper6 = false,
            competition = FixtureItem.Competition(1, "Premier Division"), broadcaster = null
        )
        val holder = FixtureViewHolder(LayoutFixtureItemBinding.inflate(inflater, parent, false), R.layout.layout_fixture_item)
        holder.binding.fixtureView.bind(item, {}, true, {}, {}, true)
        with(holder.binding.fixtureView.binding) {
            // The row shows each side's short name rather than its full name, with the scores as
            // plain text.
            assertEquals(listOf("Ashford", "2", "Castlegate", "1"), listOf(homeTeamName, homeTeamScore, awayTeamName, awayTeamScore).map { it.text.toString() })
        }
    }

    @Test
    fun sectionHeaderShowsItsText() {
        val holder = SectionHeaderViewHolder.create(parent, 3)
        holder.bindHeader(SectionHeaderItem("Premier Division"))
        assertEquals("Premier Division", holder.binding.header.text.toString())
    }

    @Test
    fun matchCardShowsTeamsScoresAndScorers() {
        val goal = FixtureCardItem.GoalEvent("23'", 23, false, false, LocalDateTime.now())
        val item = FixtureCardItem(
            null, MatchStatus.RESULT, 1L, null, null, "Ashford Rovers", "Ashford", "ARO", null,
            homePlayerEvents = listOf(FixtureCardItem.PlayerEvents("S. Ridley", null, listOf(goal))), homeScore = "2",
            awayName = "Castlegate City", awayShortName = "Castlegate", awayAbbreviation = "CAS", awayCrestUrl = null,
            awayPlayerEvents = emptyList(), awayScore = "1", broadcaster = null, shouldShowSuper6 = false
        )
        val binding = LayoutMatchCardBinding.inflate(inflater, parent, false)
        MatchCardViewHolder(binding).bind(item) {}
        // The assertion reads the home short name from dateText, the away short name from
        // statusText, the home score from timeText and the away score from homeScoreText.
        assertEquals(listOf("Ashford", "Castlegate", "2", "1"), listOf(binding.dateText, binding.statusText, binding.timeText, binding.homeScoreText).map { it.text.toString() })
        // A scorer shows as the player's name followed by the goal's minute label in brackets.
        // Only this prefix is pinned, so any text after it may change.
        assertTrue(binding.venueText.text.startsWith("S. Ridley (23'"))
    }

    @Test
    fun mpuAdRowHoldsTheAdView() {
        // AdSize(300, 250) is the medium rectangle size. The unit id is expected to reach the ad
        // view unchanged.
        val ad = AdItem.create(context, AdSize(300, 250), "/0000/stub/scores", 1, "scores")
        val holder = MpuAdViewHolder.create(parent, 7)
        holder.setAd(ad)
        // setAd places the item's own ad view as the container's first child.
        assertSame(ad.view, holder.binding.adContainer.getChildAt(0))
        assertEquals("/0000/stub/scores", ad.view.adUnitId)
    }

    @Test
    fun videoCarouselShowsTheVideoHeadline() {
        val video = BrightcoveVideo(
            BrightcoveCredentials("acc", null), BrightcoveVideoInfo("ref-1", "h", null, null, false),
            BrightcoveVideoDetails("Late winner at the Rovers", null, null, 95, true), false, true, "1", "tc"
        )
        val holder = VideoCarouselViewHolder.create(parent, 4)
        holder.bindVideos(listOf(video)) {}
        // the list is diffed off the main thread and handed back on it
        val end = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds. Each pass idles the main looper so the posted result is
        // delivered, then sleeps 10 ms. On timeout the loop just ends, and the lines below run
        // against an empty adapter.
        while (holder.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // Creates and binds the first row straight through the adapter, so no RecyclerView layout
        // pass is needed.
        val row = holder.adapter.onCreateViewHolder(parent, holder.adapter.getItemViewType(0))
        holder.adapter.onBindViewHolder(row, 0)
        // A single video is expected to use the compact editorial row type.
        assertEquals("Late winner at the Rovers", (row as VideoCarouselAdapter.VideoEditorialCompactViewHolder).binding.headline.text.toString())
    }
}
