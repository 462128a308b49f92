/*
 * Wraps Glide in a small fluent builder: load returns a Request that collects the url,
 * placeholder, centerCrop, asBitmap and listener settings, and into turns them into a Glide
 * request and starts it on the given ImageView. The setters can be called in any order before
 * into, which reads whatever they hold at that moment. Requests go through the application
 * context, so they follow the application lifecycle rather than that of a screen.
 */
package com.welravel.fbscore.di.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestListener;

/**
 * Image loading of the older screens, through Glide: load(url), optionally a placeholder, as a
 * bitmap with a listener, into an ImageView.
 */
public class ImageModule {

    private final Context context;

    public ImageModule(Context context) {
        // Application context, so Glide.with ties loads to the application rather than to an
        // activity's pause and destroy.
        this.context = context.getApplicationContext();
    }

    public Request load(String url) {
        return new Request(url);
    }

    /**
     * Inner class so into can reach the module's context.
     */
    public final class Request {
        private final String url;
        /**
         * 0 is the int default and means no placeholder; into asks Glide for one only when this is
         * non-zero.
         */
        private int placeholder;
        private boolean asBitmap;
        private boolean centerCrop;
        /**
         * Typed to Bitmap, which is why it can only be attached to the Bitmap request builder.
         */
        private RequestListener<Bitmap> listener;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Request centerCrop() {
            this.centerCrop = true;
            return this;
        }

        public Request asBitmap() {
            this.asBitmap = true;
            return this;
        }

        public Request addListener(RequestListener<Bitmap> listener) {
            this.listener = listener;
            return this;
        }

        public void into(ImageView view) {
            // The branches exist because the Bitmap and Drawable request builders have different
            // type parameters and cannot share one variable.
            if (asBitmap) {
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);
                if (placeholder != 0) {
                    request = request.placeholder(placeholder);
                }
                if (centerCrop) {
                    request = request.centerCrop();
                }
                if (listener != null) {
                    request = request.addListener(listener);
                }
                // Starts the load; Glide clears any earlier request on the same view before
                // showing this one.
                request.into(view);
            } else {
                RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(context).load(url);
                if (placeholder != 0) {
                    request = request.placeholder(placeholder);
                }
                if (centerCrop) {
                    request = request.centerCrop();
                }
                request.into(view);
            }
        }
    }
}
