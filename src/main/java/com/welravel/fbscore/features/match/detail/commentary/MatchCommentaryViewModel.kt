/*
 * Holds the commentary screen's state as LiveData, starting with tabs, match and commentary all
 * loading with no data. Also defines the tab types that the fragment's pager turns into pages.
 */
package com.welravel.fbscore.features.match.detail.commentary

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.entities.CommentaryEntry
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.belralin.icutils.utils.DisposingViewModel
import javax.inject.Inject

class MatchCommentaryViewModel @Inject constructor() : DisposingViewModel() {

    private val mutableViewState: MutableLiveData<CommentaryViewState> = MutableLiveData(
        CommentaryViewState(
            tabsResource = Resource.loading(null),
            matchResource = Resource.loading(null),
            commentaryResource = Resource.loading(null)
        )
    )

    /**
     * Exposes the same object as mutableViewState, still typed as MutableLiveData.
     */
    val viewState: MutableLiveData<CommentaryViewState> = mutableViewState

    /**
     * titleRes is the tab label's string resource, and position is a fixed number per type: 0 for
     * live blog, 1 for key events and 2 for full commentary.
     */
    sealed class CommentaryTab(@StringRes val titleRes: Int, val position: Int) {

        /**
         * As a data class, two live blog tabs are equal only when their article ids match; the id
         * is handed to the live blog page.
         */
        data class LiveBlogTab(val articleId: Long) :
            CommentaryTab(
                com.welravel.fbscore.R.string.commentary_tab_liveblog,
                0
            )

        object KeyEventsTab :
            CommentaryTab(
                com.welravel.fbscore.R.string.commentary_tab_key_events,
                1
            )

        object FullCommentaryTab :
            CommentaryTab(
                com.welravel.fbscore.R.string.commentary_tab_full_commentary,
                2
            )
    }


    data class CommentaryViewState(
        val tabsResource: Resource<List<CommentaryTab>>,
        val matchResource: Resource<Match>,
        val commentaryResource: Resource<List<CommentaryEntry>?>
    )
}
