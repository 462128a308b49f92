/*
 * Requests further pages as a linear or grid list is scrolled near its end. Each scroll callback
 * compares the current item count with the count from the previous callback. From that comparison
 * it detects a reset or a finished load, then asks the subclass for the next page number. The
 * loading flag ensures only one request is in flight until enough new items arrive.
 */
package com.welravel.fbscore.common

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
    /**
     * Item count seen at the previous scroll callback.
     */
    var previousTotal = 0
    /**
     * Starts true, so nothing is requested until the first items arrive.
     */
    var loading = true
    var currentPage = 1

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItem = if (layoutManager is GridLayoutManager) {
            layoutManager.findLastVisibleItemPosition()
        } else {
            layoutManager.findLastVisibleItemPosition()
        }
        // A shrinking list, as after a refresh, restarts paging at page 1. An empty list also
        // blocks requests until items come back.
        if (totalItemCount < previousTotal) {
            Timber.d("EndScroll - Invalidated")
            Timber.d("EndScroll - TotalItemCount - $totalItemCount")
            Timber.d("EndScroll - PreviousTotalItemCount - $previousTotal")
            this.currentPage = 1
            this.previousTotal = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // A load counts as finished only when the count is at least two above the previous one.
        // For example, a previous count of 10 needs 12 items.
        if (loading && layoutManager.itemCount - 1 > previousTotal) {
            Timber.d("EndScroll - Finished Loading?")
            Timber.d("EndScroll - TotalItemCount - $totalItemCount")
            Timber.d("EndScroll - PreviousTotalItemCount - $previousTotal")
            loading = false
        }
        // Asks for the next page when lastVisibleItem + 2 exceeds totalItemCount, e.g. 9 + 2 >
        // 10. Pre-increment makes the first request page 2.
        if (!loading && lastVisibleItem + 2 > totalItemCount) {
            onLoadMore(++this.currentPage)
            this.loading = true
            Timber.d("EndScroll - Load More - Page ${this.currentPage}")
        }
        // Stored so the next callback can detect growth or shrinkage.
        previousTotal = totalItemCount
    }

    /**
     * Receives the page number to fetch, starting at 2.
     */
    abstract fun onLoadMore(page: Int)
}
