/*
 * Runs the News, Commentary and Video tabs of the match page through MatchTabsTest.open, each
 * under a Host that loads its match. For each match id it checks what the tab shows: no article,
 * one article, several articles with an ad, a live blog or none, and a playable video. settle
 * moves the main looper's clock forward while it waits, because pagers, lists and animations only
 * make progress as that clock advances. page finds a pager child fragment whose view exists.
 * articles turns the news adapter's rows into their articles.
 */
package com.welravel.fbscore.features.match.detail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.welravel.fbscore.R
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment
import com.welravel.fbscore.features.match.detail.commentary.events.MatchCommentaryKeyEventsFragment
import com.welravel.fbscore.features.match.detail.commentary.full.MatchFullCommentaryFragment
import com.welravel.fbscore.features.match.detail.commentary.liveblog.LiveBlogFragment
import com.welravel.fbscore.features.match.detail.news.MatchNewsFragment
import com.welravel.fbscore.features.match.detail.video.MatchVideoFragment
import com.welravel.fbscore.features.news.NewsAdapter
import com.welravel.fbscore.features.video.MixedVideoListAdapter
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.video.Video
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The News, Commentary and Video tabs' jobs in the app: each tab under its match page, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MatchTabJobsTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    /** Waits while the main looper's clock moves on, so the pagers' and lists' animation frames run. */
    private fun settle(done: () -> Boolean) =
        host.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    private fun news(matchId: Long) = MatchTabsTest.open(host, matchId, MatchNewsFragment())

    /**
     * Returns the first child fragment of type T whose view already exists. A pager can hold
     * fragments whose view is not created yet; those give null here, so the caller keeps waiting.
     */
    private inline fun <reified T : Fragment> Fragment.page(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }

    /**
     * Keeps only featured and wide news items, in list order, mapped to their article. Every other
     * item type maps to null and mapNotNull drops it.
     */
    private fun NewsAdapter.articles() = currentList.mapNotNull { (it as? NewsAdapter.Item.FeaturedNewsItem)?.item ?: (it as? NewsAdapter.Item.WideNewsItem)?.item }

    @Test
    fun newsOfAMatchWithoutArticlesShowsTheEmptyView() {
        val binding = news(2001002).binding!!
        // The wait ends only once refreshing has stopped and the empty view is visible, so a check
        // made during the load cannot pass early.
        settle { !binding.refreshLayout.isRefreshing && binding.emptyView.isVisible }
        assertFalse(binding.appBar.isVisible)
        assertEquals(0, binding.recycler.adapter!!.itemCount)
    }

    @Test
    fun newsOfAMatchWithOneArticleShowsThatArticle() {
        val binding = news(2001001).binding!!
        // With one article, the tab renders it in the binding's WebView rather than in the list,
        // so the wait watches that view's data load.
        settle { shadowOf(binding.article).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(binding.article).lastLoadDataWithBaseURL.data.contains("Stand-in story text for article 13000003"))
        assertTrue(binding.appBar.isVisible)
        assertFalse(binding.emptyView.isVisible)
    }

    @Test
    fun newsOfAMatchWithSeveralArticlesListsThemWithAnAd() {
        val binding = news(2001011).binding!!
        val adapter = binding.recycler.adapter as NewsAdapter
        // the preview heads the listing; the match-news ad (with the remote config, which may come later) follows the articles
        settle { adapter.currentList.lastOrNull() is NewsAdapter.Item.Ad }
        // articles() leaves out the ad, so exactly these two articles must remain, in this order.
        assertEquals(listOf(13000007L, 13000001L), adapter.articles().map { it.articleId })
        assertFalse(binding.appBar.isVisible)
    }

    @Test
    fun aTappedListedArticleOpensAsItsKind() {
        val list = news(2001011).binding!!.recycler
        val adapter = list.adapter as NewsAdapter
        // The test also waits for position 1 itself, because findViewHolderForAdapterPosition
        // returns null until that row has been laid out.
        settle { adapter.articles().size == 2 && list.findViewHolderForAdapterPosition(1) != null }
        // The observer subscribes only now, so values().last() is the click's event and not one
        // sent while the tab loaded.
        val sent = Navigator.eventSubject.test()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = sent.values().last() as ArticleEvent
        // The second row is article 13000001, and the click must send it as a live blog.
        assertEquals(13000001L to true, opened.articleId to opened.isLiveBlog)
    }

    @Test
    fun commentaryOpensOnTheLiveBlogThenShowsKeyEvents() {
        val tab = MatchTabsTest.open(host, 2001011, MatchCommentaryFragment())
        // With a live blog the commentary tab starts on the live-blog page. The wait ends when
        // that page's ArticleView has begun loading a URL.
        settle { tab.page<LiveBlogFragment>()?.articleView?.let { shadowOf(it).lastLoadedUrl } != null }
        assertEquals(listOf(R.string.commentary_tab_liveblog, R.string.commentary_tab_key_events).map(tab::getString),
            (0 until tab.binding.tabLayout.tabCount).map { tab.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("http://127.0.0.1:8089/liveblog/13000001.js", shadowOf(tab.page<LiveBlogFragment>()!!.articleView).lastLoadedUrl)

        tab.binding.tabLayout.getTabAt(1)!!.select()
        // Selecting tab 1 must bring up the key events page, which counts as shown once its list
        // has at least one row.
        settle { (tab.page<MatchCommentaryKeyEventsFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun commentaryWithoutALiveBlogOpensOnKeyEventsThenShowsTheFullCommentary() {
        val tab = MatchTabsTest.open(host, 2001001, MatchCommentaryFragment())
        settle { (tab.page<MatchCommentaryKeyEventsFragment>()?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf(R.string.commentary_tab_full_commentary, R.string.commentary_tab_key_events).map(tab::getString),
            (0 until tab.binding.tabLayout.tabCount).map { tab.binding.tabLayout.getTabAt(it)!!.text.toString() })
        // Without a live blog the pager opens on its second page, key events, rather than on page
        // 0.
        assertEquals(1, tab.binding.viewPager.currentItem)

        tab.binding.tabLayout.getTabAt(0)!!.select()
        // Going back to page 0 must load the full commentary list, and the wait ends at five rows
        // or more.
        settle { (tab.page<MatchFullCommentaryFragment>()?.binding?.commentaryList?.adapter?.itemCount ?: 0) >= 5 }
    }

    @Test
    fun matchVideoPlaysInlineThenFullScreenAndResumesWhereTheFullScreenPlayerLeftIt() {
        val tab = MatchTabsTest.open(host, 2001001, MatchVideoFragment().apply { arguments = bundleOf("ARG_SKY_ID" to 9100001L) })
        val list = tab.binding!!.recyclerView
        val adapter = list.adapter as MixedVideoListAdapter
        // Recomputed on each call because the list changes while it loads. The value is -1 while
        // no Brightcove item is present.
        val position = { adapter.currentList.indexOfFirst { it is MixedVideoListAdapter.Item.BrightcoveVideoItem } }
        settle { position() >= 0 && list.findViewHolderForAdapterPosition(position()) != null }
        val video = (adapter.currentList[position()] as MixedVideoListAdapter.Item.BrightcoveVideoItem).video
        val holder = list.findViewHolderForAdapterPosition(position()) as BrightcoveViewHolder

        // a tap gets the playback token and plays the video in the list
        holder.binding.editorialItem.root.performClick()
        // The inline player is added to playerContainer once the tap's token request has
        // completed, so one child there means the player is in place.
        settle { holder.binding.playerContainer.childCount == 1 }
        val player = holder.binding.playerContainer.getChildAt(0) as BrightcoveExoPlayerVideoView
        assertTrue(player.isPlaying)

        // the player's full-screen button opens the full-screen player with the video
        player.eventEmitter.emit("enterFullScreen")
        val started = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(BrightcoveVideoActivity::class.java.name, started.intent.component!!.className)
        assertEquals(video, started.intent.getParcelableExtra<Video>("VIDEO_KEY"))

        // its result seeks the inline player to where the full-screen one stopped
        shadowOf(host.activity).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putExtra("VIDEO_RESULT_VIDEO_EXTRA", video).putExtra("VIDEO_RESULT_TIME_EXTRA", 5000))
        assertEquals(5000, player.currentPosition)
    }
}
