package com.welravel.fbscore.features.match.detail.video

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull-to-refresh of the video tab reloads the match (the refresh-listener kind of DispatchingListener). */
class MatchVideoRefreshListener(private val target: MatchVideoFragment) : SwipeRefreshLayout.OnRefreshListener {
    /**
     * Here target must be a MatchVideoFragment, not a function.
     */
    override fun onRefresh(){
        target.matchViewModel.refresh()
    }
}
