/*
 * Status checks and small helpers for Resource values. Each predicate reads the resource's status,
 * or null when the resource itself is null, and compares it with one ResourceStatus constant, so a
 * null resource fails every check except isNullOrLoading. The vararg helpers test whether all, or
 * at least one, of several resources hold a given status, and transformData rebuilds a resource
 * around mapped data.
 */
package com.cysanix.network2.core.resource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceKt {
    public static final <T> boolean isLoading(Resource<? extends T> resource) {
        return (resource != null ? resource.getStatus() : null) == ResourceStatus.LOADING;
    }

    public static final <T> boolean isSuccess(Resource<? extends T> resource) {
        return (resource != null ? resource.getStatus() : null) == ResourceStatus.SUCCESS;
    }

    public static final <T> boolean isError(Resource<? extends T> resource) {
        return (resource != null ? resource.getStatus() : null) == ResourceStatus.ERROR;
    }

    /**
     * True only for ERROR or SUCCESS, so a LOADING or null resource counts as not complete.
     */
    public static final <T> boolean isComplete(Resource<? extends T> resource) {
        return (resource != null ? resource.getStatus() : null) == ResourceStatus.ERROR || (resource != null ? resource.getStatus() : null) == ResourceStatus.SUCCESS;
    }

    public static final boolean isNullOrLoading(Resource<? extends Object> resource) {
        if (resource == null || isLoading(resource)) {
            return true;
        }
        return false;
    }

    /**
     * Stops at the first resource whose status differs and returns false; an empty argument list
     * returns true. A null element never matches, because resourceStatus is checked non-null.
     * Example: SUCCESS with a success resource then a loading one matches at index 0, fails at
     * index 1 and returns false.
     */
    public static final boolean resourcesAllStatus(ResourceStatus resourceStatus, Resource<? extends Object>... resources) {
        Intrinsics.checkNotNullParameter(resourceStatus, "resourceStatus");
        Intrinsics.checkNotNullParameter(resources, "resources");
        int length = resources.length;
        boolean allMatch = true;
        boolean matching = true;
        boolean matches;
        int index = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            Resource<? extends Object> resource = resources[index];
            if ((resource != null ? resource.getStatus() : null) == resourceStatus) {
                matches = true;
            } else {
                matches = false;
            }
            matching &= matches;
            if (matching) {
                index++;
            } else {
                allMatch = false;
                break;
            }
        }
        return allMatch;
    }

    /**
     * Returns true at the first resource with the given status; an empty argument list or one
     * holding only nulls and other statuses returns false.
     */
    public static final boolean resourcesHaveAtLeastOneStatus(ResourceStatus resourceStatus, Resource<? extends Object>... resources) {
        Intrinsics.checkNotNullParameter(resourceStatus, "resourceStatus");
        Intrinsics.checkNotNullParameter(resources, "resources");
        boolean found = false;
        for (Resource<? extends Object> resource : resources) {
            boolean matches = true;
            if ((resource != null ? resource.getStatus() : null) != resourceStatus) {
                matches = false;
            }
            if (matches) {
                found = true;
            }
            if (found) {
                return true;
            }
        }
        return found;
    }

    /**
     * Status and error are copied unchanged. The operation runs for every status, loading and
     * error included, so it receives whatever data those resources carry.
     */
    public static final <FROM, TO> Resource<TO> transformData(Resource<? extends FROM> resource, Function1<? super FROM, ? extends TO> operation) {
        Intrinsics.checkNotNullParameter(resource, "$this$transformData");
        Intrinsics.checkNotNullParameter(operation, "operation");
        return new Resource<>(resource.getStatus(), operation.invoke(resource.getData()), resource.getError());
    }
}
