/*
 * Turns a collection into a Function1 that answers, for each element passed in, whether the
 * collection contains it, returning the answer as a boxed Boolean.
 */
package app.predicate;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    /**
     * Selects a branch in invoke, but both branches run the same contains call, so the result is
     * the same for every mode.
     */
    public final int mode;
    public final Collection items;

    public ContainsPredicate(int mode, Collection collection) {
        this.mode = mode;
        this.items = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object element) {
        boolean contains;
        int mode = this.mode;
        Collection collection = this.items;
        switch (mode) {
            case 0:
                // Membership follows the collection's own contains, so its equality rules decide
                // the result.
                contains = collection.contains(element);
                break;
            default:
                int builderConstant = PersistentVectorBuilder.Q;
                contains = collection.contains(element);
                break;
        }
        return Boolean.valueOf(contains);
    }
}
