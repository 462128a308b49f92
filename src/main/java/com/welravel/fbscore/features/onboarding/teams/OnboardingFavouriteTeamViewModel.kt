/*
 * Exposes the navigator the favourite-team screen uses to move on.
 */
package com.welravel.fbscore.features.onboarding.teams

import com.welravel.fbscore.utils.Navigator
import com.belralin.icutils.utils.DisposingViewModel

class OnboardingFavouriteTeamViewModel(
    val navigator: Navigator
) : DisposingViewModel()
