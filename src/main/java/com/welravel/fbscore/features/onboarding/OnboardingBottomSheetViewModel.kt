/*
 * Turns two app-wide Rx streams into LiveData of UIEvent wrappers for the onboarding sheet.
 * Navigator.eventSubject is narrowed to OnboardingNavigationEvent and FabManager.stateSubject to
 * OnboardingFABState. Each item is posted into the matching MutableLiveData, so emissions from any
 * thread reach observers on the main thread. Both subscriptions go into the inherited disposables
 * collection. Timber only logs errors, and an error ends that subscription.
 */
package com.welravel.fbscore.features.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welravel.fbscore.domain.repos.NotificationsDataSource
import com.welravel.fbscore.domain.utils.PrefsManager
import com.welravel.fbscore.utils.FabManager
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.OnboardingFABState
import com.welravel.fbscore.utils.OnboardingMarketingEvent
import com.welravel.fbscore.utils.OnboardingNavigationEvent
import com.belralin.icutils.utils.DisposingViewModel
import com.belralin.icutils.utils.ui.UIEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class OnboardingBottomSheetViewModel(
  val navigator: Navigator,
  fabManager: FabManager,
  val prefsManager: PrefsManager,
  val notificationsDataSource: NotificationsDataSource
) : DisposingViewModel() {

  /**
   * This is public and mutable so that OnboardingEventHandler and UIEventForwarder can push steps
   * into it directly. Observers should use navigationEventsLiveData.
   */
  val navigationEvents = MutableLiveData<UIEvent<NavigationEvent>>()
  val navigationEventsLiveData: LiveData<UIEvent<NavigationEvent>>
    get() = navigationEvents

  /**
   * Holds FAB states for the onboarding button. It is filled from FabManager.stateSubject or from
   * UIEventForwarder.
   */
  val fabEvents = MutableLiveData<UIEvent<OnboardingFABState>>()
  val fabEventsLiveData: LiveData<UIEvent<OnboardingFABState>>
    get() = fabEvents

  init {
    Navigator.eventSubject
      .filter { it is OnboardingNavigationEvent }
      .map { it as OnboardingNavigationEvent }
      .subscribeBy(
        onError = { Timber.e(it) },
        onNext = { navigationEvents.postValue(UIEvent(it)) }
      )
      .addTo(disposables)

    FabManager.stateSubject
      .filter { it is OnboardingFABState }
      .map { it as OnboardingFABState }
      .subscribeBy(
        onError = { Timber.e(it) },
        onNext = { fabEvents.postValue(UIEvent(it)) }
      )
      .addTo(disposables)

    // Onboarding opens on the marketing step
    navigationEvents.value = UIEvent(OnboardingMarketingEvent)
  }
}
