/*
 * Holds the Navigator the onboarding followed-teams fragment uses to move on.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.utils.Navigator
import com.belralin.icutils.utils.DisposingViewModel

class OnboardingFollowedTeamsViewModel(
    val navigator: Navigator
) : DisposingViewModel()
