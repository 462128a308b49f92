/*
 * A Glide listener for the team badge loads. It resumes the activity's postponed enter transition
 * whether a badge loads or fails, so a missing badge cannot hold back the screen's entry.
 */
package com.welravel.fbscore.match;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Starts the match screen's postponed badge transition once a team badge (home or
 * away) is loaded or has failed.
 */
public class TeamBadgeLoadListener implements RequestListener<Bitmap> {

    private final MatchActivity activity;

    public TeamBadgeLoadListener(MatchActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning false lets Glide go on with its usual failure handling on the target.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target,
            boolean isFirstResource) {
        activity.supportStartPostponedEnterTransition();
        return false;
    }

    /**
     * Returning false lets Glide put the bitmap into the target itself.
     */
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
            DataSource dataSource, boolean isFirstResource) {
        activity.supportStartPostponedEnterTransition();
        return false;
    }
}
