/*
 * Turns each ScoresViewModel.ViewState into screen updates. It refreshes the date picker, the
 * pull-to-refresh spinner and the error or empty panel at once. It then builds the list items in
 * the background and hands them, with the same state, to ScoresListUpdater. Only one item build is
 * kept alive at a time, through itemsDisposable.
 */
package com.welravel.fbscore.features.scores

import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.utils.getThemeDrawable
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.belralin.icutils.utils.setVisible

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.time.LocalDate

import timber.log.Timber

class ScoresRenderer(
    private val fragment: ScoresFragment,
    private val scoresAdapter: ScoresAdapter,
    private val fixturesAdapter: FixturesAdapter
) : (ScoresViewModel.ViewState) -> Unit {
    /**
     * Holds the latest item-building subscription so the next render can take it out of
     * fragment.disposables.
     */
    private var itemsDisposable: Disposable? = null

    override fun invoke(state: ScoresViewModel.ViewState) {
        // This is true only when both fixtures and videos have succeeded. It gates
        // the one-time scroll to top.
        val areFixturesAndVideosSuccessful =
            state.daysFixtures.isSuccess() && state.videos.isSuccess()
        val areFixturesLoading = state.daysFixtures?.status == ResourceStatus.LOADING
        // isEmpty is true only for a successful result with null or empty data. A loading or
        // failed result never counts as empty.
        val isEmpty = state.daysFixtures.isSuccess() && state.daysFixtures?.data.isNullOrEmpty()
        val requestFailed = state.daysFixtures.isError()

        val datePicker = fragment.binding.datePicker
        val selectedDate = state.selectedDate
        val datePickerBinding = datePicker.binding
        // Only the selected date is marked selected among the picker's dates.
        datePicker.dateAdapter.submitList(
            state.dateList.map { date -> Selectable(date, date == selectedDate) }
        )
        // LocalDate.now() uses the device's default time zone, so the forward button is off only
        // while that zone's today is selected.
        datePickerBinding.forwardButton.isEnabled = selectedDate != LocalDate.now()
        // The first render scrolls the picker to the selected date just once, queued with post on
        // the date recycler view. fromUser is false here, unlike the handler's date-jump branch.
        if (datePicker.isFirstRender) {
            datePicker.isFirstRender = false
            datePickerBinding.dateRecyclerView.post {
                datePicker.scrollToDate(selectedDate, fromUser = false)
            }
        }

        fragment.binding.apply {
            swipeRefreshLayout.isRefreshing = areFixturesLoading

            // The list hides while the request has failed or come back empty, and the action panel
            // takes its place. A loading state leaves the list visible and the panel hidden.
            fixturesRecyclerView.setVisible(!requestFailed && isEmpty.not(), false)
            action.apply {
                if (requestFailed) {
                    // A NoNetworkConnectivityException picks the no-connection title, button,
                    // message and icon. Any other error picks the generic set.
                    val isNoConnection = state.daysFixtures?.error is NoNetworkConnectivityException
                    val title = if (isNoConnection) R.string.error_scores_no_connection_title else R.string.error_unknown_title
                    val buttonText = if (isNoConnection) R.string.error_scores_no_connection_button else R.string.error_unknown_button
                    val message = if (isNoConnection) R.string.scores_error_no_connection_message else R.string.error_unknown_message
                    val iconAttr = if (isNoConnection) R.attr.icWifiErrorRound else R.attr.icSmileErrorRound

                    setVisible(true, false)
                    this.title = fragment.getString(title)
                    this.buttonText = fragment.getString(buttonText)
                    caption = fragment.getString(message)
                    icon = fragment.binding.root.context.getThemeDrawable(iconAttr)
                    setAction { ScoresFragmentAction(fragment, 7).invoke() }
                } else if (isEmpty) {
                    setVisible(true, false)
                    // The empty panel clears any button text left by an earlier error render.
                    buttonText = null
                    this.title = fragment.getString(R.string.scores_empty_title)
                    caption = fragment.getString(R.string.scores_empty_caption)
                    icon = fragment.binding.root.context.getThemeDrawable(R.attr.icFollow)
                    setAction { ScoresFragmentAction(fragment, 5).invoke() }
                } else {
                    setVisible(false, false)
                }
            }
        }

        // Kind 7 opens the match screen, and kind 8 falls into the handler's starring branch.
        val onFixtureClicked = ScoresFragmentHandler(fragment, 7)
        val onFixtureStarClicked = ScoresFragmentHandler(fragment, 8)
        // Items are built off the main thread and applied on it; a new render cancels the previous
        // build, so an older state's items can't land last. Errors are only logged, so the
        // lists keep their previous content. The subscription joins fragment.disposables so it is
        // disposed with the others.
        itemsDisposable?.let { fragment.disposables.remove(it) }
        itemsDisposable = singleOnIoObserveOnMain {
            fragment.buildListItems(state, onFixtureClicked, onFixtureStarClicked)
        }
            .subscribeBy(
                onError = Timber::e,
                onSuccess = ScoresListUpdater(
                    fragment = fragment,
                    state = state,
                    scoresAdapter = scoresAdapter,
                    fixturesAdapter = fixturesAdapter,
                    areFixturesAndVideosSuccessful = areFixturesAndVideosSuccessful
                )
            )
            .addTo(fragment.disposables)
    }
}
