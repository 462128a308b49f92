/*
 * Handles one callback for the news view model; the eventType chosen at construction decides what
 * the input must be. Type 0 expects a login event and posts a reload event. Any other value
 * expects a Resource and publishes a fresh view state.
 */
package com.welravel.fbscore.features.match.detail.news;

import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.utils.LoginEvent;
import com.belralin.icutils.utils.ui.UIEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchNewsEventHandler implements Function1 {
    public final int eventType;
    public final MatchNewsViewModel viewModel;

    public MatchNewsEventHandler(MatchNewsViewModel viewModel, int eventType) {
        this.eventType = eventType;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        switch (eventType) {
            case 0: {
                // A Sky ID login change triggers a reload of the article
                LoginEvent.SkyID skyId = (LoginEvent.SkyID) o;
                // The login event's contents are not read; only its arrival matters.
                this.viewModel.eventData.setValue(new UIEvent<MatchNewsViewModel.Event>(MatchNewsViewModel.Event.ReloadArticleEvent.INSTANCE, false));
                break;
            }
            default: {
                Resource resource = (Resource) o;
                // The new state takes the resource and sets the second field to null. It copies
                // the ad config from the current state so the ad config survives the update.
                this.viewModel.viewStateData.setValue(new MatchNewsViewModel.ViewState(resource, null, this.viewModel.currentViewState().getAdConfig()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
