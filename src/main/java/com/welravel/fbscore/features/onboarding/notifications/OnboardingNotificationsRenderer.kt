/*
 * Turns each notifications step view state into what the fragment shows: the team crest and name,
 * a Done FAB, the action button listener, a one-off hint dialog, the info button's content
 * description, the child notification settings screen and a tracked page view. With a null state,
 * only the content description is set, and the settings check runs but matches no branch. The hint
 * flag is shared with the view model: this renderer writes it back through viewStateLiveData, and
 * the next emission comes through here with the dialog flag off and dialogBeenShown on. Every step
 * runs on every emission, so the listener and tracking repeat each time.
 */
package com.welravel.fbscore.features.onboarding.notifications

import com.cysanix.network2.image.loader.ImagePlaceholder
import com.cysanix.network2.image.loader.loadImage
import com.welravel.fbscore.R
import com.welravel.fbscore.common.DialogDismissClickListener
import com.welravel.fbscore.common.DispatchingClickListener
import com.welravel.fbscore.domain.utils.isLoading
import com.welravel.fbscore.entities.TeamItem
import com.welravel.fbscore.utils.AppTracker
import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.currentTimestamp
import com.welravel.fbscore.utils.getOrientationName
import com.welravel.fbscore.utils.getTeamImageUrl
import com.welravel.fbscore.utils.toLowerSnakeCase
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Renders a notifications step: the team, the FAB, the one-off hint dialog, the team's settings and
 * the page tracking.
 */
class OnboardingNotificationsRenderer(
    private val target: OnboardingNotificationsFragment
) : (OnboardingNotificationsViewModel.ViewState) -> Unit {

    override fun invoke(param: OnboardingNotificationsViewModel.ViewState) {
        val fragment = target
        val viewState = param
        val teamInfo = viewState.teamInfo
        val notificationState = viewState.state
        // teamInfo.data is cast to a nullable TeamItem, so a missing teamInfo or missing data
        // gives a null item and a null team name; the short name wins over the full name when both
        // exist.
        val teamItem = teamInfo?.data as TeamItem?
        val team = teamItem?.shortName ?: teamItem?.name
        // Without team info, a fallback image and name are shown instead.
        if (notificationState != null && teamInfo != null) {
          fragment.binding.imageView.loadImage(
            teamItem?.getTeamImageUrl(fragment.binding.imageView.context),
            ImagePlaceholder.Resource(R.drawable.ic_club_crest_placeholder),
          )
          fragment.binding.secondText.text = team
        } else if (notificationState != null && teamInfo == null) {
          fragment.binding.imageView.setImageResource(R.drawable.ic_no_team_80dp)
          fragment.binding.secondText.text = fragment.getString(R.string.notifications_tab_starred)
        }

        if (notificationState != null) {
          // Whenever a state is set, the FAB is enabled and uses the same Done string for both
          // text fields; its click hands this state to the fragment.
          fragment.fabManager.publish(
            OnboardingFABState(
              true,
              { fragment.onFabClicked(notificationState) },
              fragment.getString(R.string.onboarding_notifications_done),
              fragment.getString(R.string.onboarding_notifications_done),
            )
          )
          // The listener is rebuilt on every emission and carries this exact view state, so a
          // click acts on the state from the last render.
          fragment.binding.actionButton.setOnClickListener(DispatchingClickListener(1, fragment, viewState))

          // The flag is cleared before the dialog is built, so a later emission of this state does
          // not show it again.
          if (viewState.shouldShowDialog) {
            val viewModel = fragment.viewModel
            // The copy starts from currentViewState, not from the rendered state, so fields
            // changed since then are kept; setting dialogBeenShown also switches the info button's
            // content description further down.
            viewModel.viewStateLiveData.value =
              viewModel.currentViewState.copy(shouldShowDialog = false, dialogBeenShown = true)

            // Any other state throws here, so shouldShowDialog is only valid with these three
            // states.
            val hintResId = when (notificationState) {
              OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM -> R.string.onboarding_notifications_hint_first_followed_team
              OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM -> R.string.onboarding_notifications_hint_other_followed_team
              OnboardingNotificationsViewModel.State.STARRED_FIXTURES -> R.string.onboarding_notifications_hint_starred_fixtures
              else -> throw IllegalStateException()
            }

            // With setCancelable(false), a back press or a touch outside does not close the
            // dialog; the neutral and negative buttons both go to the fragment and are told apart
            // by 0 and 1.
            MaterialAlertDialogBuilder(fragment.requireContext(), 0)
              .setTitle(R.string.onboarding_notifications_dialog_title)
              .setMessage(hintResId)
              .setPositiveButton(R.string.onboarding_notifications_dialog_dismiss, DialogDismissClickListener(2))
              .setNeutralButton(R.string.onboarding_notifications_dialog_finish, DialogButtonClickListener(fragment, 0))
              .setNegativeButton(R.string.onboarding_notifications_dialog_back, DialogButtonClickListener(fragment, 1))
              .setCancelable(false)
              .create()
              .show()
          }
        }

        // Before the hint has been shown, the plain info description is used; once dialogBeenShown
        // is true, the seen variant replaces it.
        fragment.binding.imageButton.contentDescription = fragment.getString(
          if (!viewState.dialogBeenShown) R.string.onboarding_notifications_info_content_description else R.string.onboarding_notifications_info_seen_content_description
        )

        // Notification settings are opened only while the child fragments list is empty.
        val childFragments = fragment.childFragmentManager.fragments
        if (childFragments.isEmpty() && notificationState == OnboardingNotificationsViewModel.State.FAV_TEAM) {
          // The FAV_TEAM step opens settings for the favourite team id, which may be null.
          fragment.showNotificationSettings(fragment.favouriteTeamId.value, team)
        } else if (
          (childFragments.isEmpty() && notificationState == OnboardingNotificationsViewModel.State.FIRST_FOLLOWED_TEAM) ||
          (childFragments.isEmpty() && notificationState == OnboardingNotificationsViewModel.State.OTHER_FOLLOWED_TEAM)
        ) {
          // first() throws on an empty list, so these two states need at least one followed team
          // id; a null list value passes null instead.
          fragment.showNotificationSettings(fragment.followedTeamIds.value?.first(), team)
        } else if (childFragments.isEmpty() && notificationState == OnboardingNotificationsViewModel.State.STARRED_FIXTURES) {
          // Starred fixtures have no team, so a null id is passed along with whatever team name
          // was found.
          fragment.showNotificationSettings(null, team)
        }

        // Tracking waits until team info is no longer loading. The team part of the page name is
        // empty when no team name is known.
        if (!teamInfo.isLoading() && notificationState != null) {
          // For example, STARRED_FIXTURES gives "onboarding:notifications:starred", while a team
          // state with no known team name gives "onboarding:notifications:team:".
          val pageName = if (notificationState == OnboardingNotificationsViewModel.State.STARRED_FIXTURES) {
            "onboarding:notifications:starred"
          } else {
            "onboarding:notifications:team:" + team?.toLowerSnakeCase().orEmpty()
          }

          // The page name is sent both as the state name and as menu level 3, with level 2 left
          // empty; nothing records that a page was tracked, so each qualifying emission sends
          // another page view.
          AppTracker.trackState(
            pageName,
            mapOf(
              "contentViewObject.pagetype" to "onboarding",
              "contentViewObject.menuStructure.0" to "scorecentre",
              "contentViewObject.menuStructure.1" to "onboarding",
              "contentViewObject.menuStructure.2" to "",
              "contentViewObject.menuStructure.3" to pageName,
              "contentViewObject.viewportObject.mode" to fragment.getOrientationName(),
              "timestampObject.isoTimestamp" to currentTimestamp(),
            )
          )
        }
    }
}
