/*
 * Holds the injected Navigator that MarketingFragment uses to leave this onboarding step.
 */
package com.welravel.fbscore.features.onboarding.marketing

import androidx.lifecycle.ViewModel
import com.welravel.fbscore.utils.Navigator
import javax.inject.Inject

class MarketingViewModel @Inject constructor(
    val navigator: Navigator
): ViewModel()
