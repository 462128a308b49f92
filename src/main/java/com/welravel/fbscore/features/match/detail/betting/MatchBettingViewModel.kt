/*
 * Holds the Navigator so the fragment can open URLs through it.
 */
package com.welravel.fbscore.features.match.detail.betting

import androidx.lifecycle.ViewModel
import com.welravel.fbscore.utils.Navigator

class MatchBettingViewModel(
        internal val navigator: Navigator
) : ViewModel()
