/*
 * Keeps the onboarding notifications screen's ViewState in a LiveData, which the view reads
 * through a read-only alias. The companion decides which onboarding navigation event follows each
 * step. That choice depends on the current step and the list of remaining followed team ids:
 * followed teams are walked one per event by dropping the head of the list, and the starred
 * fixtures step ends onboarding.
 */
package com.welravel.fbscore.features.onboarding.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.TeamsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.domain.utils.Resource
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.OnboardingFinishedEvent
import com.welravel.fbscore.utils.OnboardingNavigationEvent
import com.welravel.fbscore.utils.OnboardingNotificationsEvent
import com.belralin.icutils.utils.DisposingViewModel
import io.reactivex.Scheduler

class OnboardingNotificationsViewModel(
    val navigator: Navigator,
    val teamsDataSource: TeamsDataSource,
    val prefsManager: PrefsManager,
    val ioScheduler: Scheduler,
    val uiScheduler: Scheduler
) : DisposingViewModel() {
    val viewStateLiveData = MutableLiveData(ViewState())
    val viewState: LiveData<ViewState> = viewStateLiveData

    /**
     * Unwraps with !!, so it relies on the LiveData never being set to null; it starts with a
     * default ViewState.
     */
    val currentViewState: ViewState
        get() = viewStateLiveData.value!!

    enum class State {
        FAV_TEAM,
        FIRST_FOLLOWED_TEAM,
        OTHER_FOLLOWED_TEAM,
        STARRED_FIXTURES
    }

    data class ViewState(
        val state: State? = null,
        val shouldShowDialog: Boolean = false,
        val teamInfo: Resource<*>? = null,
        val dialogBeenShown: Boolean = false
    )

    companion object {
        @JvmStatic
        fun createNavigationEvent(
            state: State,
            followedTeamIds: List<String>?,
            shownDialog: Boolean
        ): OnboardingNavigationEvent {
            // True only when two or more ids remain; a null list counts as zero.
            val hasMoreFollowedTeams = (followedTeamIds?.size ?: 0) > 1
            return when(state) {
                State.FAV_TEAM -> OnboardingNotificationsEvent(
                    null,
                    followedTeamIds,
                    !hasMoreFollowedTeams,
                    shownDialog
                )
                State.FIRST_FOLLOWED_TEAM,
                State.OTHER_FOLLOWED_TEAM -> {
                    // With ids [a, b, c] this passes [b, c] and false; with [a] alone it passes
                    // null and true, so the third argument is true exactly when at most one id was
                    // left.
                    if (hasMoreFollowedTeams) {
                        OnboardingNotificationsEvent(
                            null,
                            followedTeamIds?.subList(1, followedTeamIds.size),
                            !hasMoreFollowedTeams,
                            shownDialog
                        )
                    } else {
                        OnboardingNotificationsEvent(
                            null,
                            null,
                            !hasMoreFollowedTeams,
                            shownDialog
                        )
                    }
                }
                State.STARRED_FIXTURES -> OnboardingFinishedEvent
            }
        }
    }
}
