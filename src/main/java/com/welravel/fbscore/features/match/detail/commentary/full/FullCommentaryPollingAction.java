/*
 * Starts or restarts full-commentary polling for one match id. run() disposes the view model's
 * earlier polling subscription. It then chains an immediate timer, a flatMap through
 * FullCommentaryLoader, a filter, a map, and repeatWhen driven by CommentaryRefreshInterval. The
 * resulting subscription is stored in pollingDisposable, and each item goes to a ViewStateUpdater
 * for that view model.
 */
package com.welravel.fbscore.features.match.detail.commentary.full;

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

public final class FullCommentaryPollingAction implements Action {
    public final Long matchId;
    public final MatchFullCommentaryViewModel viewModel;

    public FullCommentaryPollingAction(Long matchId, MatchFullCommentaryViewModel viewModel) {
        this.matchId = matchId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        Long matchId = this.matchId;
        // A null matchId makes run() do nothing: polling already running keeps going, and
        // pollingDisposable is left unchanged.
        if (matchId != null) {
            long longValue = matchId.longValue();
            MatchFullCommentaryViewModel viewModel = this.viewModel;
            // Stop any polling that is already running.
            Disposable disposable = viewModel.pollingDisposable;
            // Disposing first means that restarting with a new id never leaves an older chain
            // feeding the same view model.
            if (disposable != null) {
                disposable.dispose();
            }
            TimeUnit unit = TimeUnit.SECONDS;
            // A timer of zero seconds emits once at once, so the first fetch happens without
            // delay.
            Observable source = Observable.timer(0L, unit);
            FullCommentaryLoader commentaryLoader = new FullCommentaryLoader(viewModel, longValue);
            Observable commentary = source.flatMap(new FunctionAdapter2(1, commentaryLoader));
            ResourceMappingFunction filterFunction = new ResourceMappingFunction(6);
            FunctionAdapter2 filterAdapter = new FunctionAdapter2(2, filterFunction);
            ObservableFilter filter = new ObservableFilter<>(commentary, filterAdapter);
            ResourceMappingFunction mapFunction = new ResourceMappingFunction(7);
            FunctionAdapter2 mapAdapter = new FunctionAdapter2(3, mapFunction);
            ObservableMap map = new ObservableMap<>(filter, mapAdapter);
            // repeatWhen resubscribes the whole chain each time the observable returned through
            // this handler emits. The chain is then subscribed on the IO scheduler and observed on
            // the UI scheduler.
            CommentaryRefreshInterval repeatFunction = new CommentaryRefreshInterval(viewModel);
            FunctionAdapter2 repeatAdapter = new FunctionAdapter2(0, repeatFunction);
            // Errors are logged through Timber; results go back to the view model.
            viewModel.pollingDisposable = SubscribersKt.subscribeBy(new ObservableRepeatWhen(map, repeatAdapter).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.uiScheduler),
                    error -> { Timber.e((Throwable) error); return Unit.INSTANCE; }, () -> Unit.INSTANCE, new ViewStateUpdater(viewModel));
        }
    }
}
