/*
 * Restarts the team screen's periodic polling: it disposes any subscription held in the view
 * model's pollingObserver and stores a new five-second interval subscription there, so a restart
 * replaces the previous timer rather than adding a second one.
 */
package com.welravel.fbscore.features.team;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class TeamPollingRestarter implements Action {
    public final TeamViewModel viewModel;

    public TeamPollingRestarter(TeamViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        TeamViewModel viewModel = this.viewModel;
        // Drop the running polling subscription before starting a new one
        LambdaObserver observer = viewModel.pollingObserver;
        // Null when no subscription has been stored yet, and then there is nothing to dispose.
        if (observer != null) {
            DisposableHelper.dispose(observer);
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // Observable.interval emits 0, 1, 2 and so on, with the first tick after five seconds; the
        // timer runs on the io scheduler, each tick is delivered on the ui scheduler to
        // TeamViewModelCallback, errors go to a callback built over Timber.Forest, and completion
        // does nothing.
        viewModel.pollingObserver = (LambdaObserver) SubscribersKt.subscribeBy(Observable.interval(5, unit).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.uiScheduler),
                new TeamViewModel$startPolling$1(1, Timber.Forest, Timber.Forest.class, "e", "e(Ljava/lang/Throwable;)V", 0),
                () -> kotlin.Unit.INSTANCE,
                new TeamViewModelCallback(viewModel, 3));
    }
}
