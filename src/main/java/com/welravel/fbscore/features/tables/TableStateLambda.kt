/*
 * Renders tables state or publishes it, with the branch picked by mode when the instance is built.
 * Mode 0 shows progress, a "no content" or error panel, and then builds and submits the table
 * rows. Mode 1 gives the competitions to the pager adapter and scrolls to a page at most once for
 * each event. Any other mode finds the page index of the selected competition and writes it, with
 * the resource, into the TablesViewModel view state. That index is stored as a UIEvent, the same
 * event type the mode 1 branch reads as a page position.
 */
package com.welravel.fbscore.features.tables

import com.welravel.fbscore.R
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.utils.getThemeDrawable
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.indexOfFirstOrNull
import com.belralin.icutils.utils.setVisible
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import retrofit2.HttpException
import timber.log.Timber

/**
 * State callbacks of the tables screens, chosen by [mode]:
 * - 0: renders a [TableViewModel.ViewState] in the [TableFragment] held in [target],
 *   refreshing the [TableAdapter] held in [extra]
 * - 1: renders a [TablesViewModel.ViewState] in the [TablesFragment] held in [target],
 *   refreshing the pager adapter held in [extra]
 * - otherwise: publishes a competitions resource to the [TablesViewModel] held in [extra],
 *   selecting the page of the competition id held in [target]
 */
class TableStateLambda(
    val mode: Int,
    val target: Any?,
    val extra: Any?
) : Function1<Any?, Any?> {
    /**
     * The casts below throw ClassCastException if target, extra or p1 do not match the types the
     * mode expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = target as TableFragment
                val adapter = extra as TableAdapter
                val state = p1 as TableViewModel.ViewState
                val resource = state.resource
                // The progress bar is visible only while the status is LOADING, so a null resource
                // hides it.
                fragment.binding.progressBar.setVisible(resource?.status == ResourceStatus.LOADING, false)
                // This is true only for an HttpException with code 404. It is checked before
                // isError, so a 404 shows the "no content" panel with no button or action, not the
                // error panel.
                val is404 = (resource?.error as? HttpException)?.code() == 404
                val isError = resource.isError()

                if (is404) {
                    fragment.binding.stateView.setVisible(true, false)
                    fragment.binding.stateView.buttonText = null
                    fragment.binding.stateView.title = fragment.getString(R.string.error_container_no_content_title)
                    fragment.binding.stateView.caption = fragment.getString(R.string.error_container_no_content_caption)
                    fragment.binding.stateView.icon = fragment.binding.root.context.getThemeDrawable(R.attr.information_icon)
                    fragment.binding.stateView.action = null
                } else if (isError) {
                    // Whether the error is NoNetworkConnectivityException picks one of two sets of
                    // title, caption, button text and icon.
                    val networkError = resource?.error is NoNetworkConnectivityException
                    val title = if (networkError) R.string.error_container_title else R.string.error_container_something_went_wrong_title
                    val caption = if (networkError) R.string.error_container_caption else R.string.error_container_something_went_wrong_caption
                    val button = if (networkError) R.string.error_container_button else R.string.error_container_something_went_wrong_button
                    val icon = if (networkError) R.attr.no_wifi_icon else R.attr.warning_icon
                    fragment.binding.stateView.setVisible(true, false)
                    fragment.binding.stateView.title = fragment.getString(title)
                    fragment.binding.stateView.buttonText = fragment.getString(button)
                    fragment.binding.stateView.caption = fragment.getString(caption)
                    fragment.binding.stateView.icon = fragment.binding.root.context.getThemeDrawable(icon)
                    // Each press of the button calls TableFragmentProvider in mode 3 with this
                    // fragment.
                    fragment.binding.stateView.action = { TableFragmentProvider(3, fragment).invoke() }
                } else {
                    // Without a 404 or an error, the state panel is hidden.
                    fragment.binding.stateView.setVisible(false, false)
                }

                // The rows come from TableItemsBuilder in mode 1 and go to submitList. A failure
                // is only logged through Timber. The subscription is added to
                // fragment.disposables, so it is disposed along with them.
                singleOnIoObserveOnMain { @Suppress("UNCHECKED_CAST") (TableItemsBuilder(1, state, fragment).invoke() as List<TableAdapter.Item>) }
                    .subscribeBy(onError = Timber.Forest::e, onSuccess = { adapter.submitList(it) })
                    .addTo(fragment.disposables)
            }
            1 -> {
                val fragment = target as TablesFragment
                val adapter = extra as TablesFragment.TablesPagerAdapter
                val state = p1 as TablesViewModel.ViewState
                // A null resource or null data leaves the pager with no pages.
                val competitions = state.resource?.data ?: emptyList()
                val event = state.event
                adapter.competitions = competitions
                // Every state rebinds the whole pager, even when the list has not changed.
                adapter.notifyDataSetChanged()
                if (event != null) {
                    // Only scroll to the page once per event
                    var position: Int? = null
                    // The flag is set before the position is read, so delivering the same state
                    // again does not scroll a second time.
                    if (!event.hasBeenHandled) {
                        event.hasBeenHandled = true
                        position = event.content
                    }
                    if (position != null) {
                        fragment.binding.viewPager.currentItem = position
                    }
                }
            }
            else -> {
                val selectedCompetitionId = target as Int?
                val viewModel = extra as TablesViewModel
                val resource = p1 as Resource<List<CompetitionItem>>
                val competitions = resource.data
                // Example: competition ids [5, 9, 12] with a selected id of 9 give position 1. A
                // null id, null data or no match gives null.
                val position = if (selectedCompetitionId != null && competitions != null) {
                    competitions.indexOfFirstOrNull { it.id == selectedCompetitionId }
                } else {
                    null
                }
                val viewState = viewModel.viewState
                // When position is null, the event is null too, and the mode 1 branch then leaves
                // the current page as it is.
                viewState.setValue(viewState.value!!.copy(resource = resource, event = position?.let { UIEvent(it) }))
            }
        }
        // Every mode returns Unit, including the branches that only write state.
        return Unit
    }
}
