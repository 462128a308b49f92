package com.welravel.fbscore.di.modules;

import android.content.Context;

/**
 * Static entry to the older screens' image loading, for views that are not injected.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageModule with(Context context) {
        return new ImageModule(context);
    }
}
