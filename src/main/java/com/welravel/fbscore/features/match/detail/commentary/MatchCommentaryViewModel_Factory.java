/*
 * Supplies MatchCommentaryViewModel objects for injection. One factory instance is shared, while
 * every get() returns a new view model built with no arguments.
 */
package com.welravel.fbscore.features.match.detail.commentary;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MatchCommentaryViewModel_Factory implements Factory<MatchCommentaryViewModel> {

    /**
     * The nested holder is initialised only when create() first reads it, which gives lazy,
     * thread-safe creation of the one factory.
     */
    public static final class InstanceHolder {
        public static final MatchCommentaryViewModel_Factory INSTANCE = new MatchCommentaryViewModel_Factory();
    }

    public static MatchCommentaryViewModel_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final MatchCommentaryViewModel get() {
        return new MatchCommentaryViewModel();
    }
}
