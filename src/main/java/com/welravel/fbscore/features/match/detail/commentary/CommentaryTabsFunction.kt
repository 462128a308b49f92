/*
 * Turns each match view state into the commentary view model's state. The refresh spinner follows
 * the match load, the tab list is chosen from what the state carries, and the match and commentary
 * resources are copied across. A live blog takes the place of full commentary, and key events are
 * added after either one. The commentary view model must already hold a view state, because the
 * new state is a copy of it.
 */
package com.welravel.fbscore.features.match.detail.commentary

import com.welravel.fbscore.domain.entities.CommentaryData
import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.match.master.MatchViewModel

/**
 * Builds the commentary tabs of a [MatchCommentaryFragment] from each match view state.
 */
class CommentaryTabsFunction(
    private val fragment: MatchCommentaryFragment,
) : (MatchViewModel.MatchViewState) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(matchViewState: MatchViewModel.MatchViewState) {
        fragment.binding.refreshLayout.isRefreshing =
          matchViewState.matchResource.status == ResourceStatus.LOADING

        val viewModel = fragment.commentaryViewModel
        val commentaryResource = matchViewState.commentaryResource as Resource<CommentaryData>
        val liveBlog = matchViewState.liveBlog

        val match = matchViewState.matchResource.data as Match?
        val newTabs = mutableListOf<MatchCommentaryViewModel.CommentaryTab>()

        // Tab order sets tab positions. For example, a live blog plus a match with events gives
        // [LiveBlogTab, KeyEventsTab]. No blog, no entries and no events give an empty list, which
        // is still published as success.
        if (liveBlog != null) {
          newTabs.add(MatchCommentaryViewModel.CommentaryTab.LiveBlogTab(liveBlog.id))
        } else {
          if (commentaryResource.data?.commentaryEntries?.isNotEmpty() == true) {
            newTabs.add(MatchCommentaryViewModel.CommentaryTab.FullCommentaryTab)
          }
        }

        if (match?.events?.isNotEmpty() == true) {
          newTabs.add(MatchCommentaryViewModel.CommentaryTab.KeyEventsTab)
        }

        // requireNotNull throws if the view model holds no state yet. The commentary resource
        // keeps its status and error but carries only the entries list.
        viewModel.viewState.value =
          requireNotNull(viewModel.viewState.value).copy(
            tabsResource = Resource.success(newTabs),
            matchResource = matchViewState.matchResource as Resource<Match>,
            commentaryResource = Resource(
              status = commentaryResource.status,
              data = commentaryResource.data?.commentaryEntries as List<CommentaryEntry>?,
              error = commentaryResource.error,
            )
          )
    }
}
