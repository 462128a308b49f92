/*
 * Once the onboarding sheet's extended FAB has finished showing, binds it to the given FABState by
 * setting a click listener built from that state, the state's label and its content description.
 * The sheet fragment passes it to show() and reaches the button through the companion's button
 * alias.
 */
package com.welravel.fbscore.features.onboarding

import com.welravel.fbscore.features.more.NavigationClickListener
import com.welravel.fbscore.features.onboarding.OnboardingBottomSheetFragment.Companion.button
import com.welravel.fbscore.utils.FABState
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FabStateChangedCallback(
    private val fragment: OnboardingBottomSheetFragment,
    private val fabState: FABState,
) : ExtendedFloatingActionButton.OnChangedCallback() {

    override fun onShown(extendedFab: ExtendedFloatingActionButton?) {
        with(fragment.binding.button) {
            setOnClickListener(NavigationClickListener(fabState, 1))
            text = fabState.text
            contentDescription = fabState.contentDescription
        }
    }
}
