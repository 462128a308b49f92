/*
 * Starts or restarts periodic loading of match stats and stores the subscription on the view
 * model. Any earlier subscription is disposed first, so only one chain feeds the view model at a
 * time. An immediate timer triggers the fetch, which is debounced on the computation scheduler and
 * passed through a loader step. repeatWhen decides when the chain runs again. Work is subscribed
 * on the io scheduler, and results go to a third loader on the ui scheduler.
 */
package com.welravel.fbscore.features.match.detail.stats;

import com.welravel.fbscore.utils.RxUtilsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.operators.observable.ObservableRepeatWhen;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public final class StatsPollingAction implements Action {
    public final MatchStatsViewModel viewModel;
    public final long matchId;

    public StatsPollingAction(MatchStatsViewModel statsViewModel, long matchId) {
        this.viewModel = statsViewModel;
        this.matchId = matchId;
    }

    @Override
    public final void run() {
        Disposable disposable = this.viewModel.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        TimeUnit unit = TimeUnit.SECONDS;
        // matchId reaches the fetch step only; the repeat is driven separately by
        // callbackWrapper.
        Observable source = RxUtilsKt.debounce(Observable.timer(0L, unit).flatMap((Function) new StatsCallbacks(new StatsFetchFunction(this.viewModel, this.matchId), 10)), Schedulers.computation());
        StatsLoader loader1 = new StatsLoader(this.viewModel, 0);
        source = source.flatMap((Function) new StatsCallbacks(loader1, 1));
        StatsLoader loader2 = new StatsLoader(this.viewModel, 1);
        StatsCallbacks callbackWrapper = new StatsCallbacks(loader2, 2);
        Observable polling = new ObservableRepeatWhen<>(source, (Function) callbackWrapper);
        // Errors are only logged. An error ends the chain and repeatWhen does not resubscribe
        // after one, so polling stays stopped until run is called again.
        this.viewModel.disposable = SubscribersKt.subscribeBy(polling.subscribeOn(this.viewModel.ioScheduler).observeOn(this.viewModel.uiScheduler),
                e -> { Timber.e(e); return Unit.INSTANCE; }, () -> Unit.INSTANCE, (Function1) new StatsLoader(this.viewModel, 2));
    }
}
