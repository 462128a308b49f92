/*
 * Puts the tab list from each commentary view state into the pager adapter, refreshes the adapter
 * and moves the view pager to the chosen tab. Null or empty tab data leaves both the adapter and
 * the pager untouched.
 */
package com.welravel.fbscore.features.match.detail.commentary

internal class CommentaryTabSelector(
    @JvmField val fragment: MatchCommentaryFragment,
    @JvmField val pagerAdapter: MatchCommentaryFragment.CommentaryPagerAdapter
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as MatchCommentaryViewModel.CommentaryViewState
        val tabs = state.tabsResource.data
        if (!tabs.isNullOrEmpty()) {
            pagerAdapter.tabs = tabs
            pagerAdapter.notifyDataSetChanged()
            val viewPager = fragment.binding.viewPager

            // Select the tab with the lowest position, falling back to the first page.
            val tabSelectedIndex = tabs
                .minByOrNull { it.position }
                ?.let(tabs::indexOf)
                .takeIf { it != -1 }
                ?: 0
            // For example, positions 3, 1, 2 select the element at index 1.
            viewPager.setCurrentItem(tabSelectedIndex)
        }
    }
}
