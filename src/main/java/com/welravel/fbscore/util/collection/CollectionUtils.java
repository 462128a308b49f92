package com.welravel.fbscore.util.collection;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers of the older app.
 */
public final class CollectionUtils {

    /** A test on one element of a list. */
    public interface Predicate<T> {
        boolean apply(T item);
    }

    private CollectionUtils() {
    }

    /** The elements that pass the predicate, in their order; an empty list for a null input. */
    public static <T> List<T> filter(List<T> items, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (predicate.apply(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
