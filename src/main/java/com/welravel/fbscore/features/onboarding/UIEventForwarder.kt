/*
 * Pushes an onboarding navigation event (type 0) or an FAB state (any other type) into the view
 * model's LiveData, wrapped in UIEvent. postValue can be called from any thread. If several values
 * are posted before the main thread runs, observers see only the last one.
 */
package com.welravel.fbscore.features.onboarding

import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.OnboardingNavigationEvent
import com.belralin.icutils.utils.ui.UIEvent

class UIEventForwarder(
  private val viewModel: OnboardingBottomSheetViewModel,
  private val type: Int,
) : Function1<@kotlin.ParameterName(name = "event") Any?, Unit> {

  override operator fun invoke(event: Any?) {
    when (type) {
        0 -> forwardNavigation(
            event = event as OnboardingNavigationEvent
          )
        else -> forwardFabState(
            state = event as OnboardingFABState
          )
    }
  }

  private fun forwardNavigation(
    event: OnboardingNavigationEvent,
  ) {
    viewModel.navigationEvents.postValue(UIEvent(event))
  }

  private fun forwardFabState(state: OnboardingFABState) {
    viewModel.fabEvents.postValue(UIEvent(state))
  }
}
