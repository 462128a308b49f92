/*
 * Starts or restarts periodic refreshing of the scores screen. Each run first cancels the polling
 * subscription the view model already holds, then stores a new interval subscription in the same
 * field. The ticks are produced on the view model's io scheduler and delivered on its ui
 * scheduler. Each tick reloads the currently selected date.
 */
package com.welravel.fbscore.features.scores;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class ScoresPollingAction implements Action {
    public final ScoresViewModel viewModel;

    public ScoresPollingAction(ScoresViewModel scoresViewModel) {
        this.viewModel = scoresViewModel;
    }

    @Override
    public final void run() {
        ScoresViewModel scoresViewModel = this.viewModel;
        // Disposing the previous subscription first means repeated runs never stack several
        // timers. A null value means polling has not started yet.
        Disposable pollingDisposable = scoresViewModel.pollingDisposable;
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        // With interval, the first tick comes only after POLLING_INTERVAL_SECONDS, then once every
        // such period, so no reload happens immediately on start.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Errors are logged through Timber's e(Throwable); every tick is a reload that keeps the
        // shown lists until the new data is in (ScoresCallbacks kind 2).
        scoresViewModel.pollingDisposable = SubscribersKt.subscribeBy(Observable.interval(ScoresViewModel.POLLING_INTERVAL_SECONDS, timeUnit).subscribeOn(scoresViewModel.ioScheduler).observeOn(scoresViewModel.uiScheduler),
                throwable -> { Timber.e(throwable); return Unit.INSTANCE; },
                () -> Unit.INSTANCE,
                tick -> { scoresViewModel.reload(scoresViewModel.currentState().getSelectedDate(), true, false, false); return Unit.INSTANCE; });
    }
}
