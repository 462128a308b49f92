/*
 * Runs one asynchronous fetch and reports it as Resource values on an ObservableEmitter. The
 * constructor starts the work at once: on subscription it emits a loading resource holding
 * previousData, then the result resource, then completes. fetchData wraps the subclass's getData
 * so a failure becomes an error resource with previousData, runs it on subscribeScheduler and
 * delivers on observeScheduler. The subscription sits in a CompositeDisposable that is cleared
 * when the emitter is cancelled.
 */
package com.cysanix.network2.core.resource;

import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleResource<T> {
    private final ObservableEmitter<Resource<T>> emitter;
    private final T previousData;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final CompositeDisposable disposables;

    public SimpleResource(T previousData, ObservableEmitter<Resource<T>> emitter, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Intrinsics.checkNotNullParameter(subscribeScheduler, "subscribeScheduler");
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        this.previousData = previousData;
        this.emitter = emitter;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.disposables = new CompositeDisposable();
        // getData is reached from this constructor, before a subclass constructor body runs, so an
        // override must not rely on fields the subclass sets itself.
        Single<Resource<T>> request = fetchData().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                // Emitted on subscribe, before the fetch starts, so observers see the previous
                // data while waiting.
                SimpleResource.this.emitter.onNext(Resource.Companion.loading(SimpleResource.this.previousData));
            }
        }).doOnSuccess(new Consumer<Resource<T>>() {
            @Override
            public final void accept(Resource<T> resource) {
                // The emitter finishes after this single result; one instance serves one fetch.
                SimpleResource.this.emitter.onNext(resource);
                SimpleResource.this.emitter.onComplete();
            }
        });
        // Errors are already turned into error resources by fetchData
        ConsumerSingleObserver<Resource<T>> observer = new ConsumerSingleObserver<>(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
        // Subscribing here starts the request during construction.
        request.subscribe(observer);
        // Held so that clearing the composite disposes this subscription.
        this.disposables.add(observer);
        this.emitter.setCancellable(new Cancellable() {
            @Override
            public final void cancel() {
                // Downstream disposal clears the composite, which disposes the in-flight request.
                SimpleResource.this.disposables.clear();
            }
        });
    }

    private final Single<Resource<T>> fetchData() {
        // Successful values become success resources; onErrorReturn turns any failure into an
        // error resource, so this Single carries getData failures as values rather than errors.
        Single<Resource<T>> single = getData().map(SuccessMapper.INSTANCE).onErrorReturn(new Function<Throwable, Resource<T>>() {
            @Override
            public final Resource<T> apply(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "it");
                return Resource.Companion.error(SimpleResource.this.previousData, throwable);
            }
        }).subscribeOn(this.subscribeScheduler).observeOn(this.observeScheduler);
        Intrinsics.checkNotNullExpressionValue(single, "getData()\n              \u2026serveOn(observeScheduler)");
        return single;
    }

    /**
     * Supplies the value to fetch; called once, from the constructor.
     */
    public abstract Single<T> getData();
}
