package com.welravel.fbscore.features.video

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welravel.fbscore.R
import com.welravel.fbscore.common.EndlessRecyclerViewScrollListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

// As tab strategy: first is the pager adapter, second the pager fragment.
// As refresh listener: first is the video fragment, second its scroll listener.
class VideoTabRefreshHandler(
    val first: Any,
    val second: Any
) : TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {

    /**
     * position must index adapter.pages; pages without a name fall back to the generic label.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val adapter = first as VideoPagerFragment.VideoPagerAdapter
        val fragment = second as VideoPagerFragment
        tab.text =
            adapter.pages[position].name
                ?: fragment.getString(R.string.no_videos_label)
    }

    override fun onRefresh() {
        val fragment = first as VideoFragment
        val scrollListener = second as EndlessRecyclerViewScrollListener
        fragment.viewModel.initialLoad(fragment.basketId.value)
        // Pagination is reset to match the reload: page 1, no items counted yet, and marked as
        // loading while the first page is fetched.
        scrollListener.currentPage = 1
        scrollListener.previousTotal = 0
        scrollListener.loading = true
    }
}
