/*
 * Serves two callbacks from the same two untyped fields. As a tab strategy it labels each pager
 * tab with its page name. As a refresh listener it reloads the basket and resets the endless
 * scroll listener. The types the fields must hold depend on the role the instance was built for.
 */
package com.welravel.fbscore.features.news

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.R
import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class NewsPagerTabConfigurator(private val adapter: Any, private val fragment: Any) :
    TabLayoutMediator.TabConfigurationStrategy,
    SwipeRefreshLayout.OnRefreshListener {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val ad = adapter as NewsPagerFragment.NewsPagerAdapter
        val fr = fragment as NewsPagerFragment
        tab.setText(ad.pages[position].name ?: fr.getString(R.string.unknown))
    }

    // here the pair holds the news fragment and its endless scroll listener
    override fun onRefresh() {
        val newsFragment = adapter as NewsFragment
        val scrollListener = fragment as EndlessRecyclerViewScrollListener
        newsFragment.viewModel.loadBasket(newsFragment.basketId)
        // These resets match the reload, which starts again from page 1.
        scrollListener.currentPage = 1
        scrollListener.previousTotal = 0
        scrollListener.loading = true
    }
}
