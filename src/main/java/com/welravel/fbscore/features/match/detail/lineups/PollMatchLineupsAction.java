/*
 * Starts or restarts lineup polling for one match on the given view model. run() disposes the view
 * model's earlier pollingDisposable and builds a chain that loads data for the match's feed id.
 * The chain filters and maps the results, then resubscribes under control of a view-model handler.
 * The new subscription is stored back into pollingDisposable. Work is subscribed on the view
 * model's ioScheduler, and results arrive on its uiScheduler.
 */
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
import kotlin.Unit;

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
        // The feed id, not the Match object, is what the loader receives for each poll.
        long feedMatchId = this.match.getFeedMatchId();
        MatchLineupsViewModel matchLineupsViewModel = this.viewModel;
        // Cancel any polling that is still running before starting a new one
        Disposable disposable = matchLineupsViewModel.pollingDisposable;
        if (disposable != null) {
            disposable.dispose();
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Order of the chain: a zero-second timer fires once, and flatMap runs the loader keyed by
        // feedMatchId. ObservableFilter applies the wrapped ResourceMappingFunction(9), and
        // ObservableMap applies handler 4. ObservableRepeatWhen uses handler 0 to drive each
        // resubscription.
        Observable polling = new ObservableRepeatWhen<>(new ObservableMap<>(new ObservableFilter<>(Observable.timer(0L, timeUnit).flatMap((io.reactivex.functions.Function) new MatchLineupsDelegate(new androidx.compose.foundation.lazy.layout.MatchTabPollLoader(matchLineupsViewModel, 3, feedMatchId), 5)), new MatchLineupsDelegate(new ResourceMappingFunction(9), 6)), new MatchLineupsDelegate(new LineupsViewModelHandler(matchLineupsViewModel, 4), 2)), (io.reactivex.functions.Function) new MatchLineupsDelegate(new LineupsViewModelHandler(matchLineupsViewModel, 0), 3)).subscribeOn(matchLineupsViewModel.ioScheduler).observeOn(matchLineupsViewModel.uiScheduler);
        // An error is logged through Timber and terminates this subscription, and completion does
        // nothing. Each emitted value goes to handler 1 on the ui scheduler. Storing the
        // disposable is what lets the next run() cancel this chain.
        matchLineupsViewModel.pollingDisposable = SubscribersKt.subscribeBy(polling,
                e -> { Timber.e(e); return Unit.INSTANCE; }, () -> Unit.INSTANCE, (kotlin.jvm.functions.Function1) new LineupsViewModelHandler(matchLineupsViewModel, 1));
    }
}
