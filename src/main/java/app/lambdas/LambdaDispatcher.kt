/*
 * Turns one function class into many unrelated callbacks, picking the behaviour by an integer case
 * index fixed at construction. Each call casts the captured target and the incoming parameter to
 * the types that case expects, runs that case's work, and returns either Unit or a computed value.
 * Casts are unchecked, so pairing an index with the wrong target or parameter type fails with a
 * ClassCastException at call time. No state is shared between cases, and an index with no branch
 * of its own falls through to the final string-rendering branch.
 */
package app.lambdas

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.internal.c
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.node.requireView
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.navigationevent.NavigationEventTransitionState
import androidx.navigationevent.compose.NavigationEventState
import com.welravel.fbscore.common.AdsHandlerDelegate
import com.welravel.fbscore.common.AdsHandlerOnCreateObserver
import com.welravel.fbscore.common.DialogDismissClickListener
import com.welravel.fbscore.common.DispatchingClickListener
import com.welravel.fbscore.common.FragmentViewBindingDelegate
import com.welravel.fbscore.common.FragmentViewBindingOnCreateObserver
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.domain.utils.ResourceStatus
import com.welravel.fbscore.domain.utils.isError
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.domain.utils.isSuccess
import com.welravel.fbscore.entities.CompetitionItem
import com.welravel.fbscore.entities.MoreMenuItem
import com.welravel.fbscore.entities.TeamCompetitionSeasonItem
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.entities.VideoWidget
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryFragment
import com.welravel.fbscore.features.match.detail.commentary.MatchCommentaryViewModel
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.more.MoreAdapter
import com.welravel.fbscore.features.more.MoreFragment
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.notifications.DialogButtonClickListener
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel
import com.welravel.fbscore.features.onboarding.teams.FavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.FollowedTeamsFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsLoadDataComparator
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.WebEvent
import com.welravel.fbscore.utils.WebViewEvent
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.getTeamImageUrl
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.ktx.KeyValueBuilder
import com.belralin.icutils.utils.setVisible
import com.belralin.icutils.utils.ui.UIEvent
import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import com.kizitonwose.calendar.core.OutDateStyle
import com.kizitonwose.calendar.data.MonthData
import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Both properties are read-only, so one instance always runs the same branch against the same
 * target; construct a new instance to change either.
 */
class LambdaDispatcher(
  val target: Any?,
  val caseIndex: Int,
) : (Any?) -> Any? {

  /**
   * The generic casts in cases 4, 14, 16, 24 and 25 cannot be checked at runtime because of
   * erasure, so a wrong element type only fails later, when an element is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(param: Any?): Any? {
    return when (caseIndex) {
      // Stops at the first item whose URI has the content scheme, whether or not the node is
      // attached. At most one permission request is made per drop, however many content URIs the
      // clip holds.
      0 -> {
        // Asks the hosting activity for drag-and-drop permissions when a content URI is dropped
        val node = target as ReceiveContentNode
        val event = param as DragAndDropEvent
        val clipData = event.toAndroidDragEvent().clipData
        for (i in 0 until clipData.itemCount) {
          val uri = clipData.getItemAt(i).uri
          if (uri == null || uri.scheme != "content") {
            continue
          }
          if (node.node.isAttached) {
            // Walks down the chain of context wrappers until it reaches an Activity; if no wrapper
            // in the chain is an Activity, activity stays null and no request is made.
            var context = node.requireView().context
            var activity: Activity? = null
            while (context is ContextWrapper) {
              if (context is Activity) {
                activity = context
                break
              }
              context = context.baseContext
            }
            activity?.requestDragAndDropPermissions(event.toAndroidDragEvent())
          }
          break
        }
        Unit
      }
      1 -> {
        param as InspectorInfo
        throw NullPointerException()
      }
      2 -> {
        // Applies a scroll delta, reusing the last measure result when no remeasure is needed
        val node = target as LazyStaggeredGridState
        // The incoming value is negated here and negated again on return, so the caller gets back
        // the amount actually used, in its own sign.
        var delta = -(param as Float)
        // A delta is zeroed, and nothing else changes, when it is negative and d() is false or
        // positive and b() is false.
        if (delta < 0.0f && !node.d() || delta > 0.0f && !node.b()) {
          delta = 0.0f
        } else {
          if (!(abs(node.m) <= 0.5f)) {
            c("entered drag with non-zero pending scroll")
          }
          node.m += delta
          // Fractions build up in m until they pass 0.5 and are then rounded to whole pixels: m at
          // 0.3 plus 0.4 gives 0.7, which rounds to 1.
          if (abs(node.m) > 0.5f) {
            val pendingScroll = node.m
            val up = pendingScroll.roundToInt()
            var result = (node.d.value as LazyStaggeredGridMeasureResult).a(up, !node.a)
            if (result != null) {
              val approachResult = node.b
              // When b is set, the result from d is kept only if b's own a(up, true) also returns
              // non-null; otherwise both are dropped and the remeasure path below runs.
              if (approachResult != null) {
                val scrolledApproachResult = approachResult.a(up, true)
                if (scrolledApproachResult != null) {
                  node.b = scrolledApproachResult
                } else {
                  result = null
                }
              }
            }
            if (result != null) {
              val lookingAhead = node.a
              val scrollPosition = node.c
              if (!lookingAhead && lookingAhead) {
                node.b = result
              } else {
                if (lookingAhead) {
                  node.a = true
                }
                val firstVisibleIndices = result.a
                val firstVisibleOffsets = result.b
                node.m = node.m - result.c
                node.d.value = result
                scrollPosition.d = firstVisibleOffsets
                val index = LazyStaggeredGridScrollPosition.b(scrollPosition.b, firstVisibleOffsets)
                (scrollPosition.e as SnapshotMutableIntStateImpl).g(index)
                // Backward scrolling stays possible unless lane 0 starts at index 0 with offset 0:
                // indices [0] with offsets [12] gives true, while [0] with [0] gives false.
                val canScrollBackward = firstVisibleIndices[0] != 0 || firstVisibleOffsets[0] > 0
                node.g.value = canScrollBackward
                node.f.value = result.f
                if (lookingAhead) {
                  node.s.a(result.e, result.k, result.t)
                }
              }
              ObservableScopeInvalidator.b(node.q)
              // Passes the part of the scroll that was applied, the value before minus what is
              // left in m.
              node.f(pendingScroll - node.m, result)
            } else {
              // With no usable result, the view is asked to remeasure if h is set, and f still
              // receives the current measure result.
              node.h?.forceRemeasure()
              node.f(
                pendingScroll - node.m,
                node.d.value as LazyStaggeredGridMeasureResult,
              )
            }
          }
          // Whatever remainder above 0.5 is left is taken off the returned amount and cleared: a
          // param of 10 gives delta -10, and if -3 is left, delta becomes -7 and 7 is returned.
          if (!(abs(node.m) <= 0.5f)) {
            delta -= node.m
            node.m = 0.0f
          }
        }
        -delta
      }
      3 -> {
        (target as TextFieldSelectionManager).o()
        Unit
      }
      4 -> {
        (target as MutableState<Function1<Offset, Unit>>).value(param as Offset)
        Unit
      }
      5 -> {
        (target as RecordingInputConnection).b(param as EditCommand)
        Unit
      }
      6 -> {
        with(target as MouseSelectionObserver) {
          val event = param as PointerInputChange
          // The pointer change is passed to a() only when c returns true for it.
          if (c(event.c)) {
            event.a()
          }
        }
        Unit
      }
      7 -> {
        // Resolution uses a copy of the request with no font family, and returns the resolved
        // value rather than the state holding it.
        val request = param as TypefaceRequest
        (target as FontFamilyResolverImpl).b(request.copy(fontFamily = null)).value
      }
      8 -> {
        val density = target as Density
        // Produces text in the form 'axis' value, with the axis name in single quotes and the
        // value from a(density) after a space.
        val setting = param as FontVariation.Setting
        "'" + setting.axisName + "' " + setting.a(density)
      }
      9 -> {
        (target as NavigationEventState).a.value = param as NavigationEventTransitionState
        // Returns directly from invoke; the result is Unit, the same as the other branches that
        // end with Unit.
        return Unit
      }
      10 -> {
        (param as LifecycleOwner).lifecycle.a(AdsHandlerOnCreateObserver(target as AdsHandlerDelegate))
        Unit
      }
      11 -> {
        (param as LifecycleOwner).lifecycle.a(
          FragmentViewBindingOnCreateObserver(target as FragmentViewBindingDelegate)
        )
        Unit
      }
      12 -> {
        // Adds crash-report keys for the video; the state key is written only when state is
        // non-null, as its enum name in lower case.
        with(param as KeyValueBuilder) {
          val videoWidget = target as VideoWidget
          key("asset_id", videoWidget.assetId)
          key("originator_handle", videoWidget.originatorHandle)
          key("sensitive", videoWidget.sensitive)
          videoWidget.state?.let {
            key("state", it.name.lowercase())
          }
        }
        Unit
      }
      // kind 13 (the match commentary tabs) lives in features/match/detail/commentary/CommentaryTabsFunction
      14 -> {
        val adapter = target as MoreAdapter
        val items = param as List<MoreMenuItem>
        adapter.submitList(items)
        Unit
      }
      // 15: moved to features/more/MoreMenuFunction
      16 -> {
        // Splits the combined pair. The first list becomes a resource of its own that keeps the
        // original status and error, and the second list becomes an empty list when the data is
        // null.
        val viewModel = target as FollowedCompetitionsViewModel
        val combined = param as Resource<Pair<List<CompetitionItem>, List<CompetitionItem>>>
        val allCompetitions = Resource(
          status = combined.status,
          data = combined.data?.first,
          error = combined.error,
        )

        val followed = combined.data?.second ?: emptyList()

        viewModel.stateLiveData.j(
          viewModel.state.copy(
            allCompetitions = allCompetitions,
            followedCompetitions = allCompetitions.data
              ?.filter { competition ->
                competition.id in viewModel.prefsManager.getFollowedCompetitionIds()
              }
              ?: emptyList(),
            followedCompetitionIds = followed,
          )
        )
        Unit
      }
      // 17: moved to features/onboarding/competitions/FollowedCompetitionsFabRenderer
      // 18: moved to features/onboarding/notifications/OnboardingNotificationsRenderer
      // 19: moved to features/onboarding/teams/FavouriteTeamFragment.itemClickListener
      // 20: moved to features/onboarding/teams/FollowedTeamsFragment.itemClickListener
      // 21: moved to features/onboarding/teams/TeamsFabRenderer
      // 22: moved to features/onboarding/teams/TeamsFabRenderer
      // 23: moved to features/onboarding/teams/TeamsFragment (transient message)
      24 -> (target as Resource<List<CompetitionItem>>) to (param as Resource<List<CompetitionItem>>)
      25 -> {
        // Keeps the teams playing in one of the given competition seasons
        val sourceSeasons = target as Iterable<TeamCompetitionSeasonItem>
        val originalTeams = param as List<TeamItem>?
        originalTeams?.filter { team ->
          team.competitionSeasons?.any { originalSeason ->
            sourceSeasons.any { followedSeason ->
              followedSeason.compId == originalSeason.compId && followedSeason.seasonId == originalSeason.seasonId
            }
          } == true
        }?.sortedWith(TeamsLoadDataComparator())
      }
      // 26: moved to features/settings/SettingsButtonRenderer
      // 27: moved to features/settings/SettingsButtonRenderer
      28 -> {
        val adapter = target as MonthCalendarAdapter
        val offset = param as Int
        // Offset 0 is N's month itself, and each step adds one calendar month.
        val month = adapter.N.plusMonths(offset.toLong())

        val firstDayOfMonth = month
          .atDay(1)
          .dayOfWeek

        // Adding 7 before the modulo keeps the result in 0..6, because Kotlin's % keeps the sign
        // of a negative left side. If the first day is Wednesday and O is Monday, this gives 2
        // leading days.
        val inDays = (7 + (firstDayOfMonth.ordinal - adapter.O.ordinal)) % 7
        val monthDays = month.lengthOfMonth() + inDays
        val outDays = monthDays % 7
        // For a 31-day month with 2 leading days, monthDays is 33, outDays is 5, and 2 trailing
        // days complete the last row.
        val endInDays = if (outDays == 0) 0 else 7 - outDays

        // Pads the month to six rows unless out-dates stop at the end of the row
        val monthEndOutDays = if (adapter.M == OutDateStyle.EndOfRow) 0 else {
          (6 - ((monthDays + endInDays) / 7)) * 7
        }

        MonthData(
          month,
          inDays,
          endInDays + monthEndOutDays,
        ).g
      }
      else -> if (param === target) "(this Collection)" else param.toString()
    }
  }
}
