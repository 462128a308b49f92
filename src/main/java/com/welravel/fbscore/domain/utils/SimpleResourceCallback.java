/*
 * Adapts Kotlin callbacks to the RxJava Emitter of a SimpleResource: kind 0 runs as a subscription
 * starts and pushes a loading Resource with the resource's current data, while any other kind
 * takes the final Resource, emits it and completes.
 */
package com.welravel.fbscore.domain.utils;

import io.reactivex.Emitter;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SimpleResourceCallback implements Function1 {
    // 0: on subscribe, emit loading state; otherwise: forward the result and complete
    public final int kind;
    public final SimpleResource resource;

    public SimpleResourceCallback(SimpleResource simpleResource, int i) {
        this.kind = i;
        this.resource = simpleResource;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Disposable simpleResourceDisposable = (Disposable) obj;
                SimpleResource owner = this.resource;
                owner.emitter.onNext(Resource.Companion.loading(owner.data));
                break;
            default:
                // onNext must precede onComplete, because items sent after completion are not
                // delivered.
                Resource result = (Resource) obj;
                Emitter emitter = this.resource.emitter;
                emitter.onNext(result);
                emitter.onComplete();
                break;
        }
        // Function1 must return an object; Unit.INSTANCE marks that there is no result.
        return Unit.INSTANCE;
    }
}
