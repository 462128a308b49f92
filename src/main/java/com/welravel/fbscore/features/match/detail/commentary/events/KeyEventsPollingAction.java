/*
 * Starts or restarts key-event polling for one match. run() first cancels the view model's earlier
 * polling subscription. It then builds an Rx chain: an immediate timer, a flatMap through
 * KeyEventsMatchLoader keyed by the match's feed id, a filter, a map through KeyEventsHandler, and
 * repeatWhen so the chain is resubscribed. The new subscription replaces pollingDisposable, which
 * is the state this action shares with the view model.
 */
package com.welravel.fbscore.features.match.detail.commentary.events;

import com.welravel.fbscore.domain.entities.Match;
import com.welravel.fbscore.features.main.ResourceMappingFunction;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

public final class KeyEventsPollingAction implements Action {
    public final Match match;
    public final MatchCommentaryKeyEventsViewModel viewModel;

    public KeyEventsPollingAction(MatchCommentaryKeyEventsViewModel viewModel, Match match) {
        this.viewModel = viewModel;
        this.match = match;
    }

    @Override
    public final void run() {
        long feedMatchId = this.match.getFeedMatchId();
        MatchCommentaryKeyEventsViewModel viewModel = this.viewModel;
        // Stop any polling that is already running.
        Disposable disposable = viewModel.pollingDisposable;
        // Without this dispose, a second run() would leave two chains delivering into the same
        // view model.
        if (disposable != null) {
            disposable.dispose();
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // A zero-second timer emits once right away, so the first load starts without waiting.
        Observable source = Observable.timer(0L, unit);
        KeyEventsMatchLoader matchLoader = new KeyEventsMatchLoader(viewModel, feedMatchId);
        Observable matches = source.flatMap(new FunctionAdapter2(3, matchLoader));
        ResourceMappingFunction filterFunction = new ResourceMappingFunction(4);
        FunctionAdapter2 filterAdapter = new FunctionAdapter2(4, filterFunction);
        ObservableFilter filter = new ObservableFilter<>(matches, filterAdapter);
        KeyEventsHandler mapFunction = new KeyEventsHandler(viewModel, 4);
        FunctionAdapter2 mapAdapter = new FunctionAdapter2(0, mapFunction);
        ObservableMap map = new ObservableMap<>(filter, mapAdapter);
        // This handler drives repeatWhen, which resubscribes the whole chain each time the
        // observable it returns emits. The chain is subscribed on the IO scheduler and observed on
        // the UI scheduler. Each item is passed to a new KeyEventsHandler.
        KeyEventsHandler repeatFunction = new KeyEventsHandler(viewModel, 0);
        FunctionAdapter2 repeatAdapter = new FunctionAdapter2(1, repeatFunction);
        // Errors are logged through Timber; results go back to the view model.
        viewModel.pollingDisposable = SubscribersKt.subscribeBy(new ObservableRepeatWhen(map, repeatAdapter).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.uiScheduler),
                error -> { Timber.e((Throwable) error); return Unit.INSTANCE; }, () -> Unit.INSTANCE, item -> { new KeyEventsHandler(viewModel, 1).invoke(item); return Unit.INSTANCE; });
    }
}
