/*
 * Acts as a one-argument Kotlin function that turns a Resource into a new view state for an
 * OnboardingNotificationsViewModel. The state, refreshing flag and enabled flag are fixed when the
 * mapper is built. Each invoke wraps them with the incoming Resource in a ViewState, sets it on
 * the view model's MutableLiveData and returns Unit.
 */
package com.welravel.fbscore.features.onboarding.notifications;

import androidx.lifecycle.MutableLiveData;

import com.welravel.fbscore.domain.utils.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResourceViewStateMapper implements Function1 {
    public final OnboardingNotificationsViewModel.State state;

    public final OnboardingNotificationsViewModel viewModel;

    public final boolean isRefreshing;

    public final boolean isEnabled;

    public ResourceViewStateMapper(OnboardingNotificationsViewModel onboardingNotificationsViewModel, OnboardingNotificationsViewModel.State state, boolean z, boolean z2) {
        this.viewModel = onboardingNotificationsViewModel;
        this.state = state;
        this.isRefreshing = z;
        this.isEnabled = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        OnboardingNotificationsViewModel onboardingNotificationsViewModel = this.viewModel;
        MutableLiveData liveData = onboardingNotificationsViewModel.getViewStateLiveData();
        onboardingNotificationsViewModel.getViewState();
        // LiveData.setValue must be called on the main thread, so invoke has to run there. Each
        // call publishes a new ViewState object.
        liveData.setValue(new OnboardingNotificationsViewModel.ViewState(this.state, this.isRefreshing, resource, this.isEnabled));
        return Unit.INSTANCE;
    }
}
