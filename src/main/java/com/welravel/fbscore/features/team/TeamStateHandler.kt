/*
 * Renders team screen state and builds the view model's state stream, with kind picking the path
 * and fixing the types of instance and param. Kind 0 takes a ViewState and updates TeamFragment's
 * views. It submits list items to the TeamAdapter in param and returns Unit. Any other kind takes
 * MyTeamExtras for a TeamViewModel and the team id in param. It returns an Observable that
 * combines form, news, video and table data once all inputs are settled, or else re-emits the
 * current view state.
 */
package com.welravel.fbscore.features.team

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.welravel.fbscore.R
import com.welravel.fbscore.common.viewholders.MatchCardViewHolder
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.data.utils.OptionalValue
import com.welravel.fbscore.databinding.LayoutMatchCardBinding
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.isSettled
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.features.onboarding.teams.TeamsMapperFunction
import com.welravel.fbscore.features.team.TeamViewModel.MyTeamExtras
import com.welravel.fbscore.features.team.TeamViewModel.MyTeamViewStatus
import com.welravel.fbscore.features.team.TeamViewModel.ViewState
import com.welravel.fbscore.utils.debounce
import com.welravel.fbscore.utils.getThemeDrawable
import com.welravel.fbscore.utils.isAppBarExpanded
import com.welravel.fbscore.utils.singleOnIoObserveOnMain
import com.belralin.icutils.utils.dpToPx
import com.belralin.icutils.utils.visibleIf
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class TeamStateHandler(private val kind: Int, private val instance: Any, val param: Any) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        return when (kind) {
            0 -> {
                val fragment = instance as TeamFragment
                val state = t as ViewState
                val status = state.teamStatus
                val isLoadFailed = state.isLoadFailed
                val headerResource = state.headerItemResource

                val tableAdapter = param as TeamAdapter

                // Precedence is load failure, then NO_TEAM, then hasNoContent, then normal
                // content. Each branch hides the other state view first, so at most one of the two
                // is visible.
                if (isLoadFailed) {
                    // Only a NoNetworkConnectivityException on the header resource picks the
                    // no-network texts and icon. A null header resource or any other error gives
                    // the generic set.
                    val isNoNetworkError = headerResource?.error is NoNetworkConnectivityException

                    val messageId = if (isNoNetworkError) R.string.team_error_no_network_title
                    else R.string.team_error_generic_title

                    val bodyId = if (isNoNetworkError) R.string.team_error_no_network_caption
                    else R.string.team_error_generic_caption

                    val buttonText = if (isNoNetworkError) R.string.team_error_no_network_button
                    else R.string.team_error_generic_button

                    val resId = if (isNoNetworkError) R.attr.iconStateViewNoNetworks
                    else R.attr.iconStateViewSomethingWrong

                    fragment.binding.noContentStateView
                            .visibleIf(false, false)

                    fragment.binding.errorStateView
                            .apply {
                                visibleIf(true, false)
                                this.title = fragment.getString(messageId)
                                this.buttonText = fragment.getString(buttonText)
                                this.caption = fragment.getString(bodyId)
                                this.icon = fragment.binding.rootView.context.getThemeDrawable(resId)
                                // Pressing the error button runs TeamFragmentAction with kind 8.
                                action = { TeamFragmentAction(fragment, 8)() }
                            }

                } else if (status == MyTeamViewStatus.NO_TEAM) {
                    fragment.binding.noContentStateView.visibleIf(false, false)
                    fragment.binding.errorStateView
                            .apply {
                                visibleIf(true, false)
                                this.title = fragment.getString(R.string.team_no_team_title)
                                this.buttonText = fragment.getString(R.string.team_no_team_button)
                                this.caption = fragment.getString(R.string.team_no_team_caption)
                                this.icon = fragment.binding.rootView.context.getThemeDrawable(R.attr.iconStateViewNoTeam)
                                // The no-team button runs TeamFragmentAction with kind 1 instead.
                                action = { TeamFragmentAction(fragment, 1)() }
                            }
                } else if (state.hasNoContent) {
                    fragment.binding.errorStateView.visibleIf(false, false)
                    fragment.binding.noContentStateView
                            .apply {
                                visibleIf(true, false)
                                this.title = fragment.getString(R.string.team_no_content_title)
                                this.caption = fragment.getString(R.string.team_no_content_caption)
                            }
                } else {
                    fragment.binding.errorStateView.visibleIf(false, false)
                    fragment.binding.noContentStateView.visibleIf(false, false)
                }

                // A null adapter gives false, because null == 0 is false. The count is read before
                // this call's submitList, so it reflects the previously submitted list.
                val emptyTables = fragment.binding.recyclerView.adapter?.itemCount == 0 && !state.hasNoContent


                // The header is forced collapsed on failure or with no team. Otherwise it is
                // expanded when the list is empty, or keeps its current expansion.
                val shouldShowHeader =
                        when {
                            isLoadFailed -> false
                            status == MyTeamViewStatus.NO_TEAM -> false
                            else -> emptyTables || fragment.binding.appBarLayout.isAppBarExpanded()
                        }

                // Missing header data falls back to a placeholder, so the header views are still
                // filled while loading or after an error.
                val teamHeader: MyTeamHeaderItem =
                        headerResource?.data as MyTeamHeaderItem? ?: MyTeamHeaderItem.placeholder()

                val hasFixtures = teamHeader.fixtureCardItem != null

                fragment.binding.teamLogo.apply {
                    val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
                    // A fixture card makes the logo area taller, using 320:185 instead of 320:140.
                    constraintLayoutParams.dimensionRatio =
                            if (hasFixtures) "320:185" else "320:140"
                    loadImage(teamHeader.monoLogo, ImagePlaceholder.None)
                }
                fragment.binding.favouriteTeamName.text = teamHeader.teamName
                fragment.binding.resultsContainer.apply {
                    // Old result icons are removed first so repeated states don't pile up icons.
                    // Each result is a drawable resource id with a margin of dpToPx(2) on every
                    // side.
                    removeAllViews()
                    teamHeader.results.forEach {
                        this.addView(ImageView(fragment.binding.rootView.context).apply {
                            this.setImageResource(it)
                            this.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2))
                            }
                        })
                    }
                }


                val fixture = teamHeader.fixtureCardItem
                // apply returns the match card view itself. The click listener is reset on every
                // render whether or not a fixture exists.
                val html = fragment.binding.matchCard.apply {
                    setOnClickListener(TeamHeaderClickListener(fragment, teamHeader))
                    this.visibleIf(fixture != null, false)
                }

                fixture?.let {
                    html.run {
                        // A new MatchCardViewHolder is bound over the same view on each render,
                        // and its action runs TeamFragmentAction with kind 2.
                        with(MatchCardViewHolder(LayoutMatchCardBinding.bind(this))) {
                            bind(it) { TeamFragmentAction(fragment, 2)() }
                        }
                    }
                }

                // The second argument false applies the expansion without animation.
                fragment.binding.appBarLayout.setExpanded(shouldShowHeader, false)

                // The list is hidden for the same two cases that collapse the header.
                fragment.binding.recyclerView.visibleIf(status != MyTeamViewStatus.NO_TEAM && !state.isLoadFailed, false)
                fragment.binding.swipeRefreshLayout.isRefreshing = state.hasLoadingResource

                // The items are built by TeamItemsBuilder kind 1 and submitted on success. Errors
                // are only logged, and the subscription is tracked in fragment.disposables.
                singleOnIoObserveOnMain(TeamItemsBuilder(1, state, fragment) as () -> Any)
                        .subscribeBy(
                                onError = { Timber.e(it) },
                                onSuccess = { items: Any -> @Suppress("UNCHECKED_CAST") tableAdapter.submitList(items as List<TeamAdapter.Item>) }
                        )
                        .addTo(fragment.disposables)

                // Unit is returned because invoke must yield Any.
                Unit
            }


            else -> {
                val model = instance as TeamViewModel
                val teamId = param as String
                val sourceItem = t as MyTeamExtras
                val editorialDataSource = model.editorialRepository
                val info = sourceItem.team
                val remoteConfig = sourceItem.remoteConfig

                // The combined stream is built only when all four inputs are settled. Otherwise
                // the current viewStateValue is re-emitted unchanged.
                if (isSettled(sourceItem.currentMatchPair)
                        && isSettled(sourceItem.teamMatches)
                        && isSettled(remoteConfig)
                        && isSettled(info)
                ) {
                    // The form request covers just this one team id.
                    val forms = model.formDataSource.getForm(listOf(teamId)).debounce()
                    // combineLatest emits only after every source has emitted once, so each absent
                    // input gets an immediate fallback. A missing news or video basket id gives an
                    // empty list carrying remoteConfig's status and error. The work subscribes on
                    // the IO scheduler.
                    Observable.combineLatest(
                            forms,
                            model.newsBasketId?.let {
                                editorialDataSource.getNews(1, 3, it).debounce()
                            } ?: Observable.just(Resource(remoteConfig.status, emptyList(),
                                    remoteConfig.error)),
                            model.videoBasketId?.let {
                                editorialDataSource.getNews(1, 12, it).debounce()
                            } ?: Observable.just(Resource(remoteConfig.status, emptyList(),
                                    remoteConfig.error)),
                            info.data
                                    ?.domesticLeague
                                    ?.let {
                                        // With a domestic league, its tables pass through
                                        // TeamCallbackAdapter kind 4, which hits its else branch
                                        // and applies TeamsMapperFunction(15). Without a league,
                                        // the fallback is a success wrapping OptionalValue(null).
                                        model.tablesDataSource.getTables(it.competitionId, null).debounce()
                                                .map(TeamCallbackAdapter(TeamsMapperFunction(15), 4))
                                    } ?: Observable.just(Resource.success(OptionalValue(null))),
                            TeamStateCombiner(model, sourceItem, teamId)
                    )
                            .subscribeOn(model.ioScheduler)
                } else {
                    Observable.just(model.viewStateValue)
                }
            }
        }
    }
}
