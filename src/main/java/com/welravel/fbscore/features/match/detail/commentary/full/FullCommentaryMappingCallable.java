/*
 * Wraps a Resource so that converting it into full-commentary items can happen later: call() hands
 * it to the shared FullCommentaryItemMapper and returns whatever mapResourceList yields.
 */
package com.welravel.fbscore.features.match.detail.commentary.full;

import com.welravel.fbscore.domain.utils.Resource;
import com.welravel.fbscore.mappers.FullCommentaryItemMapper;

import java.util.concurrent.Callable;

public final class FullCommentaryMappingCallable implements Callable {
    public final Resource resource;

    public FullCommentaryMappingCallable(Resource resource) {
        this.resource = resource;
    }

    @Override
    public final Object call() {
        // The mapping is redone on every call(), and no result is kept.
        return FullCommentaryItemMapper.INSTANCE.mapResourceList(this.resource);
    }
}
