package com.cysanix.network2.core.resource;

import io.reactivex.functions.Function;

/**
 * Wraps each value in a success Resource; INSTANCE is one shared, raw-typed instance.
 */
public final class SuccessMapper<T> implements Function<T, Resource<? extends T>> {
    public static final SuccessMapper INSTANCE = new SuccessMapper();

    @Override
    public final Resource<T> apply(T t) {
        return Resource.Companion.success(t);
    }
}
