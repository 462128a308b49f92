/*
 * Holds four captured values and a branch index, and on each call casts them, along with the
 * single argument, to the types the chosen branch expects before running it. Branches 0 and 2 act
 * on an AnimationScope passed as the argument. Branch 1 updates every child animation of an
 * InfiniteTransition for one frame time. Branch 3 registers a key and returns an onDispose handle,
 * branches 4 and 5 render onboarding view states into adapters and an error view, and any other
 * index builds a MyTeamHeaderItem. Branches 0, 1 and 2 keep their state between calls in the
 * captured refs and states, which they change in place.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.h
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`

import com.welravel.fbscore.common.SwitchingClickListener
import com.welravel.fbscore.data.utils.NoNetworkConnectivityException
import com.welravel.fbscore.domain.entities.FormResult
import com.welravel.fbscore.domain.entities.Selectable
import com.welravel.fbscore.domain.utils.ResourceKt
import com.welravel.fbscore.entities.FixtureCardItem
import com.welravel.fbscore.entities.MyTeamHeaderItem
import com.welravel.fbscore.features.match.master.MatchUtils
import com.welravel.fbscore.features.onboarding.competitions.CompetitionsListAdapter
import com.welravel.fbscore.features.onboarding.competitions.CompetitionsSearchAdapter
import com.welravel.fbscore.features.onboarding.competitions.CompetitionsSwitchingAction
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsListAdapter
import com.welravel.fbscore.features.onboarding.teams.TeamsSearchAdapter
import com.welravel.fbscore.features.onboarding.teams.TeamsSwitchingAction
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.belralin.icutils.utils.AndroidExtensionsKt
import com.cysanix.network2.image.loader.ICImageLoaderKt
import com.cysanix.network2.image.loader.ImagePlaceholder

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Runs one of several lambda bodies, chosen by [caseIndex], over the captured values. */
class a_2(
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The constructor's parameter order is first, third, second, fourth, so the second positional
     * argument lands in the field named third. Each branch reads the fields by these names, and an
     * index that does not match the captured types fails with a ClassCastException at the first
     * cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Branch 0: p must be an AnimationScope, and function may be null, in which case
                // it is skipped.
                val animatable = first as Animatable<Any?, *>
                val state = third as AnimationState<*, *>
                val function = second as ((Any?) -> Any?)?
                val ref = fourth as Ref.BooleanRef
                val scope = p as AnimationScope<*, *>
                val internalState = animatable.c
                // SuspendAnimationKt.i runs before the scope's value is read, so the comparison
                // below uses the value read after that call.
                SuspendAnimationKt.i(scope, internalState)
                val valueState = scope.e as SnapshotMutableStateImpl<Any?>
                // animatable.d is applied to the scope's current value. Both states are
                // overwritten only when its result differs by equals, so an unchanged value causes
                // no state writes.
                val clamped = animatable.d(valueState.value)
                if (clamped != valueState.value) {
                    (internalState.t as SnapshotMutableStateImpl<Any?>).value = clamped
                    (state.t as SnapshotMutableStateImpl<Any?>).value = clamped
                    // function runs after both writes, so it sees the new value. ref.element
                    // becomes true only in this branch and is never reset to false here.
                    function?.invoke(animatable)
                    scope.a()
                    ref.element = true
                } else {
                    // The same callback runs without writes, so function is called exactly once
                    // per invocation in either case.
                    function?.invoke(animatable)
                }
                return Unit
            }
            // Branch 1: p is the frame time as a Long, and the captured state may hold a State
            // whose value replaces it as the play time.
            1 -> {
                val state = first as MutableState<*>
                val transition = third as InfiniteTransition
                val ref = second as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTime = p as Long
                val value = state.value as State<*>?
                val playTime = if (value != null) (value.value as Number).toLong() else frameTime
                val startTime = transition.c
                val animations = transition.a
                // A transition.c of Long.MIN_VALUE means no start time is recorded yet, and a new
                // value from SuspendAnimationKt.h also restarts timing. Either way the start
                // becomes this frame time and every child gets P set, so each child re-bases its
                // own offset Q on its next update.
                if (startTime == Long.MIN_VALUE || ref.element != SuspendAnimationKt.h(scope.coroutineContext)) {
                    transition.c = frameTime
                    val content = animations.s
                    val size = animations.D
                    for (i in 0 until size) {
                        (content[i] as InfiniteTransition.TransitionAnimationState<*, *>).P = true
                    }
                    // The new value is stored so the next frame compares against it instead of
                    // restarting again.
                    ref.element = SuspendAnimationKt.h(scope.coroutineContext)
                }
                val durationScale = ref.element
                // A zero ref value skips the division below. Each child has L set straight to N.c
                // and keeps P set, and transition.d is left unwritten on this path.
                if (durationScale == 0f) {
                    val content = animations.s
                    val size = animations.D
                    for (i in 0 until size) {
                        val animationState = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        val target = animationState.N.c
                        (animationState.L as SnapshotMutableStateImpl<Any?>).value = target
                        animationState.P = true
                    }
                } else {
                    // Time since the start is divided by ref.element and truncated. Playtime 1500,
                    // start 1000 and ref 2 give 250, while ref 0.5 gives 1000.
                    val scaledPlayTime = ((playTime - transition.c) / durationScale).toLong()
                    val content = animations.s
                    val size = animations.D
                    var allFinished = true
                    for (i in 0 until size) {
                        val animationState = content[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Children with O set are skipped, so a finished child keeps its last L.
                        if (!animationState.O) {
                            (animationState.`this$0`.b as SnapshotMutableStateImpl<Any?>).value = false
                            // The first update after P was set records the current scaled time as
                            // Q, so that child's elapsed time starts at 0.
                            if (animationState.P) {
                                animationState.P = false
                                animationState.Q = scaledPlayTime
                            }
                            // If Q is 250 and a later frame scales to 400, elapsed is 150. That
                            // value goes to N.f for the new L and to N.c for O.
                            val elapsed = scaledPlayTime - animationState.Q
                            (animationState.L as SnapshotMutableStateImpl<Any?>).value = animationState.N.f(elapsed)
                            animationState.O = animationState.N.c(elapsed)
                        }
                        // Any child still without O after its update makes allFinished false. With
                        // no children it stays true, and transition.d is written as its negation.
                        if (!animationState.O) {
                            allFinished = false
                        }
                    }
                    (transition.d as SnapshotMutableStateImpl<Any?>).value = !allFinished
                }
                return Unit
            }
            2 -> {
                val ref = first as Ref.FloatRef
                val logic = third as MouseWheelScrollingLogic
                val scope = second as NestedScrollScope
                val shouldStop = fourth as h
                val animationScope = p as AnimationScope<*, *>
                // delta is the scope value minus what ref.element has already recorded, so a value
                // of 25 with a ref of 10 gives 15.
                val delta = ((animationScope.e as SnapshotMutableStateImpl<*>).value as Number).toFloat() - ref.element
                // When MouseWheelScrollableKt.a(delta) is false, delta is offered to logic.c with
                // the nested scroll scope, and the amount it returns is subtracted.
                if (!MouseWheelScrollableKt.a(delta)) {
                    // If a is false for the remainder as well, animationScope.a() is called and
                    // the call returns without updating ref or testing shouldStop. Otherwise the
                    // whole delta is added to ref.
                    if (!MouseWheelScrollableKt.a(delta - logic.c(scope, delta))) {
                        animationScope.a()
                        return Unit
                    }
                    ref.element += delta
                }
                // shouldStop is tested on the running total whenever this line is reached,
                // including when the first check skipped the update.
                if (shouldStop.invoke(ref.element) as Boolean) {
                    animationScope.a()
                }
                return Unit
            }
            3 -> {
                val set = first as MutableSet<Any?>
                val set1 = second as Set<*>
                val state = fourth as MutableState<*>
                // third is added before the handle is built, and a duplicate leaves the set
                // unchanged because add ignores existing elements. The returned onDispose object
                // receives the same set, key, second set and state.
                set.add(third)
                return `DecoratedNavEntriesKt$decorateEntry$lambda$1$0$0$$inlined$onDispose$1`(set, third, set1, state)
            }
            4 -> {
                val fragment = first as FollowedCompetitionsFragment
                val adapter = third as CompetitionsListAdapter
                val adapter1 = second as CompetitionsListAdapter
                val adapter2 = fourth as CompetitionsSearchAdapter
                val state = p as FollowedCompetitionsViewModel.ViewState
                val searchResults = state.searchResults
                val selected = state.selectedCompetitions
                // A search item is marked selected when any selected competition shares its id.
                // Null results or null data give an empty list.
                val searchItems = searchResults?.data?.map { item ->
                    Selectable(item, selected.any { it.id == item.id })
                } ?: emptyList()
                // Full-list entries carry true as their second argument and the followed entries
                // below carry false, with every followed entry selected.
                val competitionItems = state.competitions.map { item ->
                    CompetitionsListAdapter.Item.Competition(Selectable(item, selected.any { it.id == item.id }), true)
                }
                // An empty selection shows a single Placeholder in the followed list instead of an
                // empty list.
                val followedItems = if (selected.isNotEmpty()) {
                    selected.map { CompetitionsListAdapter.Item.Competition(Selectable(it, true), false) }
                } else {
                    listOf(CompetitionsListAdapter.Item.Placeholder)
                }
                // The error view appears only when the search resource is in error and has no
                // data, so results that are still present stay visible without it.
                val showError = ResourceKt.isError(searchResults) && searchResults?.data.isNullOrEmpty()
                AndroidExtensionsKt.setVisible(fragment.binding.errorView, showError, false)
                if (showError) {
                    // NoNetworkConnectivityException picks one set of title, caption and button
                    // strings, and any other error picks the other set. The retry action is a
                    // CompetitionsSwitchingAction with code 2.
                    val noNetwork = searchResults?.error is NoNetworkConnectivityException
                    val title = if (noNetwork) 2131952294 else 2131952297
                    val caption = if (noNetwork) 2131952293 else 2131952296
                    val buttonText = if (noNetwork) 2131952292 else 2131952295
                    val errorView = fragment.binding.errorView
                    errorView.setTitle(fragment.getString(title))
                    errorView.setButtonText(fragment.getString(buttonText))
                    errorView.setCaption(fragment.getString(caption))
                    errorView.setAction(CompetitionsSwitchingAction(fragment, 2))
                }
                // filteredItems is replaced and allItems cleared before notifyDataSetChanged, so
                // the search adapter redraws with both fields already set.
                adapter2.filteredItems = searchItems
                adapter2.allItems = emptyList()
                adapter2.notifyDataSetChanged()
                // third holds the followed list and second holds the full list, in keeping with
                // the constructor order.
                adapter.submitList(followedItems)
                adapter1.submitList(competitionItems)
                return Unit
            }
            5 -> {
                val fragment = first as TeamsFragment
                val adapter = third as TeamsListAdapter
                val adapter1 = second as TeamsListAdapter
                val adapter2 = fourth as TeamsSearchAdapter
                val state = p as TeamsViewModel.ViewState
                val searchResults = state.searchResults
                val teams = state.teams
                // Selected and disabled flags come from the fragment's isTeamSelected and
                // isTeamDisabled, checked against the current state, for search items and
                // full-list items alike.
                val searchItems = searchResults?.map {
                    Selectable(it, fragment.isTeamSelected(it, state), fragment.isTeamDisabled(it, state))
                } ?: emptyList()
                // Teams that are already selected are always shown as selected, with false as the
                // second argument.
                val selectedItems = state.selectedTeams.map {
                    TeamsListAdapter.Item.Team(Selectable(it, true), false)
                }
                // teamItems is null when teams or its data is null, and that null is submitted as
                // it is.
                val teamItems = teams?.data?.map {
                    TeamsListAdapter.Item.Team(
                        Selectable(it, fragment.isTeamSelected(it, state), fragment.isTeamDisabled(it, state)),
                        true,
                    )
                }
                // The loading view follows the teams resource. The error view shows only for an
                // error with no data, with its strings chosen by whether the error is a
                // NoNetworkConnectivityException.
                AndroidExtensionsKt.setVisible(fragment.binding.loadingView, ResourceKt.isLoading(teams), false)
                val showError = ResourceKt.isError(teams) && teams?.data.isNullOrEmpty()
                AndroidExtensionsKt.setVisible(fragment.binding.errorView, showError, false)
                if (showError) {
                    val noNetwork = teams?.error is NoNetworkConnectivityException
                    val title = if (noNetwork) 2131952306 else 2131952309
                    val caption = if (noNetwork) 2131952305 else 2131952308
                    val buttonText = if (noNetwork) 2131952304 else 2131952307
                    val errorView = fragment.binding.errorView
                    errorView.setTitle(fragment.getString(title))
                    errorView.setButtonText(fragment.getString(buttonText))
                    errorView.setCaption(fragment.getString(caption))
                    errorView.setAction(TeamsSwitchingAction(fragment, 2))
                }
                adapter2.filteredItems = searchItems
                adapter2.allItems = emptyList()
                adapter2.notifyDataSetChanged()
                val myTeam = state.myTeam
                val nameText = fragment.binding.myTeam.nameText
                // shortName is used first and name is the fallback. The label is hidden when both
                // are null or the chosen text is empty.
                nameText.text = myTeam?.shortName ?: myTeam?.name
                AndroidExtensionsKt.setVisible(nameText, !nameText.text.isNullOrEmpty(), false)
                val badgeImage = fragment.binding.myTeam.badgeImage
                // With no team, a null URL is passed together with the placeholder resource.
                val badgeUrl = if (myTeam != null) {
                    com.welravel.fbscore.utils.AndroidExtensionsKt.toBadgeUrl(
                        myTeam,
                        fragment.binding.myTeam.badgeImage.context,
                    )
                } else {
                    null
                }
                ICImageLoaderKt.loadImage(badgeImage, badgeUrl, ImagePlaceholder.Resource(2131231028))
                val container = fragment.binding.myTeam.container
                // The content description puts the team's full name into a string resource, and is
                // cleared when there is no team.
                container.contentDescription = if (myTeam != null) {
                    fragment.resources.getString(2131952373, myTeam.name)
                } else {
                    null
                }
                // The listener is attached even when myTeam is null, and it then receives that
                // null.
                container.setOnClickListener(SwitchingClickListener(2, myTeam, fragment))
                // As with competitions, an empty selection becomes a single Placeholder.
                adapter.submitList(if (selectedItems.isEmpty()) listOf(TeamsListAdapter.Item.Placeholder) else selectedItems)
                adapter1.submitList(teamItems)
                return Unit
            }
            else -> {
                // Any other index builds the header: the badge URL comes from third, each form
                // result is mapped in order through MatchUtils.getFormResultRes, and the fixture
                // card comes from fourth.
                val teamName = first as String
                val formResults = second as Iterable<FormResult>
                val teamBadgeUrl = third as String
                val fixtureItem = fourth as FixtureCardItem
                return MyTeamHeaderItem(teamName, teamBadgeUrl, formResults.map { MatchUtils.getFormResultRes(it) }, fixtureItem)
            }
        }
    }
}
