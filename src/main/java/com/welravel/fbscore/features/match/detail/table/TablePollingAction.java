/*
 * Starts or restarts periodic loading of the league table for the match's competition and season.
 * Any earlier subscription is disposed first. A zero-second timer triggers the load at once, and
 * repeatWhen, driven by a view state updater, decides when to load again. Results go to a second
 * updater on the ui scheduler, and errors are only logged.
 */
package com.welravel.fbscore.features.match.detail.table;

import com.welravel.fbscore.domain.entities.Match;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class TablePollingAction implements Action {
    public final Match match;
    public final MatchTableViewModel viewModel;

    public TablePollingAction(MatchTableViewModel matchTableViewModel, Match match) {
        this.viewModel = matchTableViewModel;
        this.match = match;
    }

    @Override
    public final void run() {
        // Both ids are read when run executes and both are ints. TableLoadFunction takes them with
        // the view model between them, so swapping them still compiles.
        int competitionId = this.match.getCompetitionId();
        int seasonId = this.match.getSeasonId();
        Disposable disposable = this.viewModel.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        TimeUnit unit = TimeUnit.SECONDS;
        Observable tableUpdates = Observable.timer(0L, unit).flatMap((Function) new FunctionDelegate(new TableLoadFunction(competitionId, this.viewModel, seasonId), 7));
        FunctionDelegate callbackWrapper = new FunctionDelegate(new TableViewStateUpdater(this.viewModel, 0), 1);
        Observable polling = new ObservableRepeatWhen<>(tableUpdates, (Function) callbackWrapper);
        Disposable observer = SubscribersKt.subscribeBy(polling.subscribeOn(this.viewModel.ioScheduler).observeOn(this.viewModel.uiScheduler),
                e -> { Timber.e(e); return Unit.INSTANCE; }, () -> Unit.INSTANCE, (Function1) new TableViewStateUpdater(this.viewModel, 1));
        // Added to the view model's disposable collection, so clearing that collection also
        // disposes it. It is also kept on its own so the next run can dispose just this one.
        DisposableKt.addTo(observer, this.viewModel.getDisposables());
        this.viewModel.disposable = observer;
    }
}
