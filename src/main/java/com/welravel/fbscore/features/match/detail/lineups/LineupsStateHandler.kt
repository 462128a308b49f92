/*
 * Reacts to lineups and match view states in the lineups fragment, with behaviour chosen by kind.
 * Kind 0 toggles the error view and builds tab content off the main thread, then hands the result
 * to a kind 2 handler that installs the pager and tabs. Kind 1 restarts the lineups fetch for the
 * current match and sets the retry action.
 */
package com.welravel.fbscore.features.match.detail.lineups

import androidx.viewpager2.widget.ViewPager2
import com.welravel.fbscore.R
import com.welravel.fbscore.domain.entities.Match
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.utils.boldSelectedTab
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.google.android.material.tabs.TabLayoutMediator
import com.belralin.icutils.utils.setVisible
import io.reactivex.internal.operators.single.SingleDoAfterTerminate
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LineupsStateHandler(
        val fragment: MatchLineupsFragment,
        val kind: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val viewState = value as MatchLineupsViewModel.LineupsViewState
                // On ERROR the state view shows and the pager hides; every other status, LOADING
                // included, keeps the pager visible.
                fragment.binding.stateView.setVisible(viewState.resource.status == ResourceStatus.ERROR, false)
                fragment.binding.awayTeamLineupsViewPager.setVisible(viewState.resource.status != ResourceStatus.ERROR, false)

                // LineupTabContentLambda kind 1 computes the content, which is delivered to this
                // class's else branch; the subscription is disposed along with the fragment's
                // disposables.
                singleOnIoObserveOnMain(LineupTabContentLambda(viewState, 1) as () -> Any)
                        .subscribeBy(
                                onError = Timber::e,
                                onSuccess = LineupsStateHandler(fragment, 2)
                        )
                        .addTo(fragment.disposables)
            }
            1 -> {
                val matchViewState = value as MatchViewModel.MatchViewState
                // The spinner follows only the match resource's LOADING status, and nothing below
                // runs while the match data is null. Otherwise the fetch maps lineups on
                // ioScheduler and observes on uiScheduler. Polling starts after success or failure
                // alike. Failures go through handler kind 2, which keeps the old data, and
                // successes go through handler kind 3. The fetch is tied to the view-model's
                // disposables.
                fragment.binding.refreshLayout.setRefreshing(matchViewState.matchResource.status == ResourceStatus.LOADING)
                (matchViewState.matchResource.data as Match?)?.let { match ->
                    fragment.lineupsViewModel
                            .run {
                                //Cancel existing disposable
                                pollingDisposable?.dispose()
                                //Fetch Match Lineups
                                SingleDoOnError(
                                        SingleDoAfterTerminate(
                                                SingleFromCallable(MapMatchLineupsCallable(this, match))
                                                        .subscribeOn(ioScheduler)
                                                        .observeOn(uiScheduler),
                                                PollMatchLineupsAction(this, match)
                                        ),
                                        MatchLineupsDelegate(LineupsViewModelHandler(this, 2), 4)
                                )
                                        .subscribeBy(
                                                onError = Timber::e,
                                                onSuccess = LineupsViewModelHandler(this, 3) as (Any) -> Unit
                                        )
                                        .addTo(disposables)
                            }
                    // The retry action is replaced on every match update and carries that match's
                    // feedMatchId.
                    fragment.binding.stateView.action = androidx.compose.ui.text.platform.MatchTabRetryAction(fragment, 2, match.feedMatchId)
                }
            }
            else -> {
                val resource = value as Resource<*>
                // A null tab list counts as empty, so the pager stays without an adapter.
                val tabs = resource.data as List<LineupsTab>? ?: emptyList()
                // The adapter and tab mediator are set up only once; later results with a
                // different tab list do not replace them.
                if (fragment.binding.awayTeamLineupsViewPager.adapter == null && tabs.isNotEmpty()) {
                    fragment.binding.awayTeamLineupsViewPager.apply {
                        adapter = MatchLineupsFragment.LineupsPagerAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle, tabs)
                        orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    }
                    // Tab titles come from MatchLineupsDelegate's onConfigureTab, which reads each
                    // tab's name by position.
                    TabLayoutMediator(fragment.binding.tabLayout, fragment.binding.awayTeamLineupsViewPager, MatchLineupsDelegate(tabs, 1)).attach()
                    fragment.binding.tabLayout.boldSelectedTab()
                }
                // The announcement fires on every result, even when the tabs were not rebuilt.
                fragment.binding.awayTeamLineupsViewPager.announceForAccessibility(fragment.getString(R.string.a11y_lineups_content_loaded))
            }
        }
    }
}
