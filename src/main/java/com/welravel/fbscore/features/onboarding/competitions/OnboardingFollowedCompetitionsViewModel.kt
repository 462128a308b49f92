/*
 * Holds the Navigator for the followed-competitions onboarding step, and the fragment requests the
 * next screen through it.
 */
package com.welravel.fbscore.features.onboarding.competitions

import com.welravel.fbscore.utils.Navigator
import com.belralin.icutils.utils.DisposingViewModel
import javax.inject.Inject

class OnboardingFollowedCompetitionsViewModel @Inject constructor(
        val navigator: Navigator
) : DisposingViewModel()
