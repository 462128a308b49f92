/*
 * Reacts to onboarding events on behalf of OnboardingBottomSheetFragment. A type of 0 treats each
 * event as a navigation step, and any other type treats it as a FAB state. Navigation creates a
 * new child fragment for each step and shows it through showChildFragment. The notifications-start
 * step does not show a screen; it builds a follow-up event and writes it back into the view model.
 * FAB states either extend the fragment's onboardingNext button with new text and a new click
 * target, or shrink it.
 */
package com.welravel.fbscore.features.onboarding

import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.welravel.fbscore.features.more.NavigationClickListener
import com.welravel.fbscore.features.onboarding.competitions.OnboardingFollowedCompetitionsFragment
import com.welravel.fbscore.features.onboarding.marketing.MarketingFragment
import com.welravel.fbscore.features.onboarding.notifications.OnboardingNotificationsFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFavouriteTeamFragment
import com.welravel.fbscore.features.onboarding.teams.OnboardingFollowedTeamsFragment
import com.welravel.fbscore.utils.FABState
import com.welravel.fbscore.utils.OnboardingBackEvent
import com.welravel.fbscore.utils.OnboardingFavouriteTeamEvent
import com.welravel.fbscore.utils.OnboardingFinishedEvent
import com.welravel.fbscore.utils.OnboardingFollowedCompetitionsEvent
import com.welravel.fbscore.utils.OnboardingFollowedTeamsEvent
import com.welravel.fbscore.utils.OnboardingMarketingEvent
import com.welravel.fbscore.utils.OnboardingNavigationEvent
import com.welravel.fbscore.utils.OnboardingNotificationsEvent
import com.welravel.fbscore.utils.OnboardingNotificationsStartEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belralin.icutils.utils.ui.UIEvent

class OnboardingEventHandler(
  private val fragment: OnboardingBottomSheetFragment,
  private val type: Int,
) : Function1<@kotlin.ParameterName(name = "event") Any?, Unit> {

  /**
   * The unchecked casts throw if an event of the other kind, or null, arrives for the configured
   * type.
   */
  override operator fun invoke(event: Any?) {
    when (type) {
        0 -> handleNavigation(
            event = event as OnboardingNavigationEvent
          )
        else -> handleFabState(
            state = event as FABState
          )
    }
  }

  private fun handleNavigation(
    event: OnboardingNavigationEvent,
  ) {
    val style = R.style.AppTheme_Onboarding
    // Each step gets a fresh fragment with the same style; the first step comes in unanimated.
    when (event) {
      is OnboardingMarketingEvent -> {
        val marketingFragment = MarketingFragment()
        marketingFragment.arguments = bundleOf("STYLE_KEY" to style)
        fragment.showChildFragment(marketingFragment, false, fragmentTransitionAnimation = false)
      }
      is OnboardingFollowedCompetitionsEvent -> {
        val competitionsFragment = OnboardingFollowedCompetitionsFragment()
        competitionsFragment.arguments = bundleOf("STYLE_KEY" to style)
        fragment.showChildFragment(competitionsFragment)
      }
      is OnboardingFavouriteTeamEvent -> {
        val favouriteTeamFragment = OnboardingFavouriteTeamFragment()
        favouriteTeamFragment.arguments = bundleOf("STYLE_KEY" to style)
        fragment.showChildFragment(favouriteTeamFragment)
      }
      is OnboardingFollowedTeamsEvent -> {
        val followedTeamsFragment = OnboardingFollowedTeamsFragment()
        followedTeamsFragment.arguments = bundleOf("STYLE_KEY" to style)
        fragment.showChildFragment(followedTeamsFragment)
      }
      is OnboardingNotificationsStartEvent -> {
        // Shows no screen itself. It builds the notifications event from prefs and feeds it back,
        // so the next branch shows the fragment. starredFixtures is true only when no favourite team is stored
        // and followedTeamIds is empty.
        val notificationsEvent =
          OnboardingNotificationsEvent(
            favTeamId = fragment.viewModel.prefsManager.getFavouriteTeamId(),
            followedTeamIds = fragment.viewModel.prefsManager.followedTeamIds,
            starredFixtures = fragment.viewModel.prefsManager.getFavouriteTeamId() == null &&
                fragment.viewModel.prefsManager.followedTeamIds.isEmpty(),
            dialogBeenShown = false
          )
        // This writes synchronously on the main thread, and the observer calls this handler again
        // with the OnboardingNotificationsEvent.
        fragment.viewModel.navigationEvents.value = UIEvent(notificationsEvent)
      }
      is OnboardingNotificationsEvent -> {
        val notificationsFragment = OnboardingNotificationsFragment()
        // If followedTeamIds is null, the bundle stores null under FOLLOWED_TEAM_IDS instead of an
        // empty array.
        notificationsFragment.arguments = bundleOf(
          "FAV_TEAM_ID" to event.favTeamId,
          "FOLLOWED_TEAM_IDS" to event.followedTeamIds?.toTypedArray(),
          "STARRED_FIXTURES" to event.starredFixtures,
          "DIALOG_BEEN_SHOWN" to event.dialogBeenShown,
          "STYLE_KEY" to style
        )
        fragment.showChildFragment(notificationsFragment)
      }
      is OnboardingFinishedEvent -> {
        // Closing the sheet ends onboarding, and no further child fragment is shown.
        fragment.dismiss()
      }
      is OnboardingBackEvent -> {
        // Hand the back press to the dialog's dispatcher
        val dialog = fragment.dialog as? BottomSheetDialog
        // If the dialog is missing or is not a BottomSheetDialog, the safe calls make the back
        // event do nothing.
        dialog?.onBackPressedDispatcher?.onBackPressed()
        return
      }
    }
  }

  private fun handleFabState(state: FABState) {
    // This reads the fragment's binding, so FAB states must only arrive while the fragment's view
    // exists.
    val binding = fragment.binding

    val fab = binding.onboardingNext

    when (state.visible) {
      true -> {
        // The listener is replaced on every visible state, so a click always carries the most
        // recent state.
        fab.setOnClickListener(NavigationClickListener(state, 1))
        fab.text = state.text
        fab.contentDescription = state.contentDescription
        fab.extend()
      }
      false -> {
        // A hidden state only shrinks the button. Any further handling is passed to
        // FabStateHideListener through the shrink callback, together with the fragment and the
        // state.
        fab.shrink(FabStateHideListener(fragment, state))
      }
    }
  }
}
