/*
 * Forwards each load to the ImageLoader stored in imageLoader, such as GlideImageLoader; that
 * field must be assigned first, or load throws IllegalArgumentException.
 */
package com.cysanix.network2.image.loader

import android.content.Context

object ICImageLoader : ImageLoader {
    var imageLoader: ImageLoader? = null

    override fun load(context: Context, builder: ImageLoaderBuilder) {
        if (imageLoader == null) {
            throw IllegalArgumentException("Must call ICImageLoader.init() to perform any image loading operations")
        }

        imageLoader?.load(context, builder)
    }
}
