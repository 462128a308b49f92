package com.welravel.fbscore.features.news

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.features.ScreenHost
import com.welravel.fbscore.utils.ArticleEvent
import com.welravel.fbscore.utils.Navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The News tab's screens in the app: pager tabs, a basket's list with its featured item, ads, paging, refresh and taps. */
@RunWith(RobolectricTestRunner::class)
class NewsScreenTest {
    private val host = ScreenHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun pagerShowsATabPerBasket() {
        val pager = host.show(NewsPagerFragment())
        host.waitFor { pager.binding.tabs.tabCount == 2 }
        assertEquals("Top stories", pager.binding.tabs.getTabAt(0)!!.text)
    }

    @Test
    fun basketFeaturesFirstItemPagesRefreshesAndOpensArticles() {
        val fragment = host.show(NewsFragment.newInstance("news-football", true))
        val list = fragment.binding.newsList
        val adapter = list.adapter as NewsAdapter
        val articles = { adapter.currentList.filter { it is NewsAdapter.Item.FeaturedNewsItem || it is NewsAdapter.Item.WideNewsItem } }
        // the first page is 25; a short list's first layout may already have asked for the next.
        // The ads come with the remote config, which may still be loading when the page shows.
        try {
            host.waitFor { articles().size >= 25 && adapter.currentList.any { it is NewsAdapter.Item.Ad } }
        } catch (e: AssertionError) {
            throw AssertionError("first page not shown: list ${adapter.currentList.map { it.javaClass.simpleName }}, state ${fragment.viewModel.viewState.value}", e)
        }
        val featured = articles().first() as NewsAdapter.Item.FeaturedNewsItem
        assertTrue(articles().drop(1).all { it is NewsAdapter.Item.WideNewsItem })

        // a tap on an article opens it
        val sent = Navigator.eventSubject.test()
        list.findViewHolderForAdapterPosition(adapter.currentList.indexOf(featured))!!.itemView.performClick()
        assertEquals(featured.item.articleId, (sent.values().last() as ArticleEvent).articleId)

        // scrolling to the end loads the next page (30 articles in the basket)
        list.scrollToPosition(adapter.itemCount - 1)
        host.waitFor { articles().size == 30 }

        // a refresh (from the top, where no further page is due) starts again from the first page
        list.scrollToPosition(0)
        host.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(fragment.binding.rootLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        host.waitFor { articles().size == 25 }
    }
}
