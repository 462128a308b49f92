/*
 * Defines an RxJava Flowable operator and its subscriber. Subscribing goes through b, whose body
 * throws inside a try; the catch hands the error to EmptySubscription.error, which gives the
 * subscriber an empty subscription and then the error. ScanSeedSubscriber uses its AtomicInteger
 * value as a work-in-progress counter and the volatile done flag to keep terminal signals to one.
 */
package io.reactivex.internal.operators.flowable;

import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

import org.reactivestreams.Subscription;

public final class FlowableScanSeed<T, R> extends AbstractFlowableWithUpstream<T, R> {
    protected FlowableScanSeed() {
        // The superclass receives a null upstream source.
        super(null);
    }

    @Override
    public final void b(FlowableSubscriber flowableSubscriber) {
        try {
            throw null;
        } catch (Throwable error) {
            Exceptions.a(error);
            EmptySubscription.error(error, flowableSubscriber);
        }
    }

    public static final class ScanSeedSubscriber<T, R> extends AtomicInteger implements FlowableSubscriber<T>, Subscription {
        public volatile boolean done;
        public Subscription upstream;

        public final void drain() {
            // Only the call that moves the counter from 0 enters the drain body; concurrent
            // callers just increment it and return.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void cancel() {
            this.upstream.cancel();
            // Upstream is cancelled first, then the counter gate decides whether this call enters
            // the drain work.
            if (getAndIncrement() == 0) {
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscriber
        public final void onComplete() {
            // A completion after a terminal signal is ignored, so onComplete takes effect at most
            // once.
            if (this.done) {
                return;
            }
            this.done = true;
            drain();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onError(Throwable error) {
            if (this.done) {
                // A second error cannot go downstream once done is set, so it is routed to the
                // global RxJavaPlugins error handler.
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            drain();
        }

        @Override // org.reactivestreams.Subscriber
        public final void onNext(Object value) {
            if (this.done) {
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                Exceptions.a(error);
                // On failure the upstream is cancelled before onError, so no further values arrive
                // after the error is raised.
                this.upstream.cancel();
                onError(error);
            }
        }

        @Override // io.reactivex.FlowableSubscriber, org.reactivestreams.Subscriber
        public final void onSubscribe(Subscription subscription) {
            // validate accepts only the first subscription; a second one is cancelled and reported
            // instead of replacing upstream.
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                throw null;
            }
        }

        @Override // org.reactivestreams.Subscription
        public final void request(long count) {
            // Non-positive request counts fail validate and are reported through RxJavaPlugins
            // rather than forwarded.
            if (SubscriptionHelper.validate(count)) {
                BackpressureHelper.a(null, count);
                throw null;
            }
        }
    }
}
