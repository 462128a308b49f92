package com.welravel.fbscore.features.onboarding

import com.welravel.fbscore.utils.FABState
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/**
 * Called when the sheet's FAB has shrunk for a hidden state: the button is then hidden.
 */
class FabStateHideListener(
    private val fragment: OnboardingBottomSheetFragment,
    private val fabState: FABState,
) : ExtendedFloatingActionButton.OnChangedCallback() {

    override fun onShrunken(extendedFab: ExtendedFloatingActionButton?) {
        fragment.binding.onboardingNext.hide()
    }
}
