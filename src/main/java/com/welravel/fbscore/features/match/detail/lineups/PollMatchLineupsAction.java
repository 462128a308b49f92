package com.welravel.fbscore.features.match.detail.lineups;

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

import timber.log.Timber;

public final class PollMatchLineupsAction implements Action {
    public final Match match;
    public final MatchLineupsViewModel viewModel;

    public PollMatchLineupsAction(MatchLineupsViewModel matchLineupsViewModel, Match match) {
        this.viewModel = matchLineupsViewModel;
        this.match = match;
    }

    @Override
    public final void run() {
        long feedMatchId = this.match.getFeedMatchId();
        MatchLineupsViewModel matchLineupsViewModel = this.viewModel;
        // Cancel any polling that is still running before starting a new one
        Disposable disposable = matchLineupsViewModel.pollingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Built inside out: the source is transformed using feedMatchId, filtered, mapped by the
        // view model handler, and resubscribed through repeatWhen. Work subscribes on ioScheduler
        // and results arrive on uiScheduler.
        Observable k = new ObservableRepeatWhen<>(new ObservableMap<>(new ObservableFilter<>(Observable.i().h(new MatchLineupsDelegate(new androidx.compose.foundation.lazy.layout.c(matchLineupsViewModel, 3, feedMatchId), 5)), new MatchLineupsDelegate(new ResourceMappingFunction(9), 6)), new MatchLineupsDelegate(new LineupsViewModelHandler(matchLineupsViewModel, 4), 2)), new MatchLineupsDelegate(new LineupsViewModelHandler(matchLineupsViewModel, 0), 3)).n(matchLineupsViewModel.ioScheduler).k(matchLineupsViewModel.uiScheduler);
        // Errors are logged through Timber.e. The stored disposable is what the next run cancels.
        matchLineupsViewModel.pollingDisposable = SubscribersKt.b(k,
                new MatchLineupsViewModel$startPolling$5(1, Timber.Forest, Timber.Forest.class, "e",
                "e(Ljava/lang/Throwable;)V", 0), new LineupsViewModelHandler(matchLineupsViewModel, 1));
    }
}
