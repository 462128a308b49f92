/*
 * Decides, for each new team ViewState, whether to publish it to viewStateLiveData and whether to
 * restart polling, by checking if any of its six resources is LOADING and if the team status is
 * IDLE.
 */
package com.welravel.fbscore.features.team;

import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.domain.utils.ResourceKt;
import com.welravel.fbscore.domain.utils.ResourceStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeamViewStateHandler implements Function1<TeamViewModel.ViewState, Unit> {

    public final boolean forceUpdate;
    public final TeamViewModel viewModel;
    public final boolean skipPolling;

    public TeamViewStateHandler(boolean forceUpdate, TeamViewModel viewModel, boolean skipPolling) {
        this.forceUpdate = forceUpdate;
        this.viewModel = viewModel;
        this.skipPolling = skipPolling;
    }

    @Override
    public final Unit invoke(TeamViewModel.ViewState state) {
        boolean isAnyLoading = ResourceKt.anyHasStatus(ResourceStatus.LOADING, new Resource[]{state.fixturesResource, state.headerItemResource, state.resultsResource, state.tableRowItemsResource, state.teamNewsResource, state.teamVideoResource});

        // Without forceUpdate every state is published; with it, only a settled state is, e.g.
        // forceUpdate true with resultsResource LOADING skips the update.
        if (!forceUpdate || (forceUpdate && !isAnyLoading && state.teamStatus != TeamViewModel.MyTeamViewStatus.IDLE))
            viewModel.viewStateLiveData.setValue(state);

        // Polling restarts under the same settled condition whatever forceUpdate is, unless
        // skipPolling is set.
        if (!isAnyLoading && state.teamStatus != TeamViewModel.MyTeamViewStatus.IDLE && !skipPolling) TeamViewModel.startPolling(viewModel);

        return Unit.INSTANCE;
    }
}
