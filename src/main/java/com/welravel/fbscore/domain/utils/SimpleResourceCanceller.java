/*
 * Lets an RxJava emitter's cancellation tear down a SimpleResource: cancel() calls d on that
 * resource's disposables.
 */
package com.welravel.fbscore.domain.utils;

import io.reactivex.functions.Cancellable;

public final class SimpleResourceCanceller implements Cancellable {
    public final SimpleResource resource;

    public SimpleResourceCanceller(SimpleResource simpleResource) {
        this.resource = simpleResource;
    }

    @Override
    public final void cancel() {
        this.resource.disposables.d();
    }
}
