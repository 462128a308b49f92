/*
 * Adapts a coroutine Deferred into a CallbackToFutureAdapter future: when the adapter calls
 * attachCompleter, an object built from the completer and the Deferred is passed to the Deferred's
 * JobSupport.s.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.JobSupport;

public final class a_2 implements CallbackToFutureAdapter.Resolver {
    public final Deferred s;

    public a_2(Deferred deferred) {
        this.s = deferred;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Deferred deferred = this.s;
        ((JobSupport) deferred).s(new CoroutineAdapterKt$asListenableFuture$1$1(completer, deferred));
        // The returned string is only the debug label the adapter attaches to the future.
        return "Deferred.asListenableFuture";
    }
}
