package com.cysanix.network2.image.loader

import android.widget.ImageView

/**
 * Goes through ICImageLoader, so ICImageLoader.imageLoader must already be assigned.
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: ImagePlaceholder
) {
    val builder = ImageLoaderBuilder(
        model = ImageModel.URL(url.orEmpty()),
        target = ImageTarget.View(this),
        placeholder = placeholder
    )

    ICImageLoader.load(context, builder)
}

/**
 * The same load, with the view named: `loadImage(view = crest, path = url, placeholder = ...)`.
 */
@JvmName("loadImageInto")
fun loadImage(view: ImageView, path: String?, placeholder: ImagePlaceholder) =
    view.loadImage(path, placeholder)
