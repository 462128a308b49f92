/*
 * Restarts the video polling of a MatchVideoViewModel. run cancels the view model's current poll
 * and builds a chain that starts at once, loads data for skyId and repeats. It then stores the new
 * subscription back in the view model's pollDisposable.
 */
package com.welravel.fbscore.features.match.detail.video;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import timber.log.Timber;

public final class MatchVideoPollingAction implements Action {
    @Override
    public void run() {
        MatchVideoViewModel vm = this.viewModel;
        // Disposing before reassigning means a second call to run does not leave the earlier poll
        // still running.
        if (vm.pollDisposable != null) {
            vm.pollDisposable.dispose();
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // timer with a zero delay emits a single value straight away, so the first load does not
        // wait.
        Observable source = ((Observable) Observable.timer(0L, unit))
                .flatMap(new DispatchingListener(new MatchVideoStreamFunction(vm, 2), 8))
                .flatMap(new DispatchingListener(new MatchVideoLoadFunction(vm, this.skyId), 9));
        // Repeat the load and move it between the io and ui schedulers.
        Observable polling = new ObservableRepeatWhen(source,
                new DispatchingListener(new MatchVideoStreamFunction(vm, 3), 1))
                .subscribeOn(vm.ioScheduler)
                .observeOn(vm.uiScheduler);
        // distinctUntilChanged drops any item equal to the one before it. An error is logged and
        // ends the chain, because repeatWhen resubscribes only after completion, not after
        // failure.
        vm.pollDisposable = SubscribersKt.subscribeBy(polling.distinctUntilChanged(),
                error -> { Timber.e((Throwable) error); return Unit.INSTANCE; }, () -> Unit.INSTANCE,
                item -> { new MatchVideoStreamFunction(vm, 1).invoke(item); return Unit.INSTANCE; });
    }
    /**
     * skyId is handed to MatchVideoLoadFunction unchanged.
     */
    public MatchVideoPollingAction(MatchVideoViewModel viewModel, long skyId) {
        this.viewModel = viewModel;
        this.skyId = skyId;
    }
    public final MatchVideoViewModel viewModel;
    public final long skyId;
}
