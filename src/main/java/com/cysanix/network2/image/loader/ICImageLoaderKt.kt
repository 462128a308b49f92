package com.cysanix.network2.image.loader

import android.widget.ImageView

/**
 * Goes through ICImageLoader, so ICImageLoader.imageLoader must already be assigned.
 */
fun ImageView.load(
    url: String,
    placeholder: ImagePlaceholder
) {
    val builder = ImageLoaderBuilder(
        model = ImageModel.URL(url),
        target = ImageTarget.View(this),
        placeholder = placeholder
    )

    ICImageLoader.load(context, builder)
}
