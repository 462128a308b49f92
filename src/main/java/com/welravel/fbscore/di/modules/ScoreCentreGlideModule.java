/*
 * Sets app-wide Glide defaults: every Drawable load gets a cross-fade transition unless a request
 * overrides it. Glide's scan of AndroidManifest.xml for older-style modules is turned off, so
 * modules declared that way are not loaded.
 */
package com.welravel.fbscore.di.modules;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

@GlideModule
public class ScoreCentreGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        // Cross-fading makes the previous drawable fade out as the new one fades in, so a
        // transparent image does not show the placeholder underneath it.
        DrawableCrossFadeFactory.Builder options = new DrawableCrossFadeFactory.Builder();
        options.setCrossFadeEnabled(true);
        builder.setDefaultTransitionOptions(Drawable.class, DrawableTransitionOptions.withCrossFade(options.build()));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        /*
         * Disable parsing of AndroidManifest.xml file for Glide modules.
         */
        return false;
    }
}
