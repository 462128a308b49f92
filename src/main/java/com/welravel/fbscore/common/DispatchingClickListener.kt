/*
 * Routes clicks from many screens through one View.OnClickListener: an integer action code chooses
 * the branch, and target and argument are cast to the types that branch expects. Codes 0, 3, 6 and
 * 7 hand the argument to a callback, 1 advances onboarding navigation, 2 handles a team tap, 4 and
 * 5 save followed competitions or teams, and any other code starts a Brightcove video. The casts
 * are checked only when a click arrives, so a code paired with the wrong objects throws
 * ClassCastException at click time rather than when the listener is built.
 */
package com.welravel.fbscore.common

import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.entities.FixtureItem
import com.welravel.fbscore.entities.NewsItem
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.features.onboarding.competitions.FollowedCompetitionsViewModel
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsViewModel
import com.welravel.fbscore.features.onboarding.teams.TeamsFragment
import com.welravel.fbscore.features.onboarding.teams.TeamsViewModel
import com.welravel.fbscore.features.scores.DatePickerAdapter
import com.welravel.fbscore.features.settings.competitions.MyFollowedCompetitionsFragment
import com.welravel.fbscore.features.settings.teams.MyFollowedTeamsFragment
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.utils.OnboardingFinishedEvent
import com.welravel.fbscore.utils.showFragmentSnackbar
import com.welravel.fbscore.video.providers.brightcove.BrightcoveVideo
import com.belralin.icutils.utils.setEnabledState
import com.belralin.icutils.utils.hideKeyboard
import com.sourcepoint.cmplibrary.core.layout.model.ActionButton
import app.click.FixtureClickAction
import java.time.LocalDate

/**
 * Holds its three values for the listener's lifetime; target and argument are untyped, so whoever
 * builds the listener must pair each action code with the objects its branch casts to.
 */
class DispatchingClickListener(
   private val action: Int,
   private val target: Any?,
   private val argument: Any?
) : View.OnClickListener {

   override fun onClick(view: View) {

      when (action) {
         0 -> {
            val block = target as FixtureClickAction
            val fixtureItem = argument as FixtureItem
            block.invoke(fixtureItem)
         }

         1 -> {
            val fragment = target as OnboardingNotificationsFragment
            val viewState = argument as OnboardingNotificationsViewModel.ViewState
            val viewModel = fragment.viewModel
            // The non-null assertion throws if the captured ViewState carries no state.
            val state = viewState.state!!
            val navigator = viewModel.navigator
            // State comes from the ViewState captured when the listener was built, but
            // dialogBeenShown is read from the view model's current state at click time.
            if (state == OnboardingNotificationsViewModel.State.STARRED_FIXTURES) {
               navigator.navigate(OnboardingFinishedEvent)
            } else {
               val event = OnboardingNotificationsViewModel.createNavigationEvent(state, null, viewModel.currentViewState.dialogBeenShown)
               navigator.navigate(event)
            }
         }

         2 -> {
            // target may be null here; a null team makes the click do nothing, so no announcement
            // is made either.
            val team = target as TeamItem?
            val fragment = argument as TeamsFragment
            team?.let {
               fragment.clickHandler?.invoke(it)
               // The announcement runs even when clickHandler is null, because only the handler
               // call is null-guarded.
               fragment.binding.root.announceForAccessibility(fragment.requireContext().getString(R.string.more_fixtures_teams_item_processing_selection, it.name))
            }
         }

         3 -> {
            val holder = target as DatePickerAdapter.ItemViewHolder
            val date = argument as LocalDate
            holder.clickAction(date)
         }

         4 -> {
            val fragment = target as MyFollowedCompetitionsFragment
            val competitionCommaSeperatedString = argument as String
            // Branches 4 and 5 share one order: hide the keyboard, save the comma-separated
            // string, disable the button, then confirm with a snackbar on the fragment root.
            fragment.hideKeyboard()
            fragment.viewModel.trackFollowedCompetitions(competitionCommaSeperatedString)
            fragment.binding.button.setEnabledState(false, false)
            fragment.showFragmentSnackbar(fragment.getString(R.string.more_fixtures_saved_competitions), fragment.binding.root)
         }

         5 -> {
            val fragment = target as MyFollowedTeamsFragment
            val teamCommaSeperatedString = argument as String
            fragment.hideKeyboard()
            fragment.viewModel.saveFollowedTeams(teamCommaSeperatedString)
            fragment.binding.button.setEnabledState(false, false)
            fragment.showFragmentSnackbar(fragment.getString(R.string.more_fixtures_saved_teams), fragment.binding.root)
         }

         6 -> {
            // Generic function types are erased, so this cast checks only that target is a
            // one-argument function; a lambda written for another parameter type fails only when
            // invoked.
            @Suppress("UNCHECKED_CAST")
            val block = target as (ActionButton) -> Unit
            val actionButton = argument as ActionButton
            block(actionButton)
         }

         7 -> {
            @Suppress("UNCHECKED_CAST")
            val block = target as (NewsItem) -> Unit
            val newsItem = argument as NewsItem
            block(newsItem)
         }

         else -> {
            // Every action code other than 0 to 7, including negative ones, lands here.
            val holder = target as BrightcoveViewHolder
            val video = argument as BrightcoveVideo
            // -1 (NO_POSITION) is passed when the holder is not bound, so the callback must accept
            // -1 as a position.
            val adapterPosition = holder.absoluteAdapterPosition
            holder.onVideoStartCallback.invoke(video, adapterPosition)
         }
      }
   }
}
