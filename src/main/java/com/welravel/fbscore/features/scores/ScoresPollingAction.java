package com.welravel.fbscore.features.scores;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Each run restarts polling on the given ScoresViewModel.
 */
public final class ScoresPollingAction implements Action {
    public final ScoresViewModel viewModel;

    public ScoresPollingAction(ScoresViewModel scoresViewModel) {
        this.viewModel = scoresViewModel;
    }

    @Override
    public final void run() {
        ScoresViewModel scoresViewModel = this.viewModel;
        // Dispose any earlier subscription before storing the new one, so repeated runs keep a
        // single live poll. The field is null on the first run.
        Disposable pollingDisposable = scoresViewModel.pollingDisposable;
        if (pollingDisposable != null) {
            pollingDisposable.dispose();
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Errors are logged through Timber's e(Throwable)
        scoresViewModel.pollingDisposable = SubscribersKt.b(Observable.i().n(scoresViewModel.uiScheduler).k(scoresViewModel.ioScheduler),
                new ScoresViewModel$startPolling$1(1, Timber.Forest, Timber.Forest.class, "e", "e(Ljava/lang/Throwable;)V",
                0), new ScoresCallbacks(scoresViewModel, 2));
    }
}
