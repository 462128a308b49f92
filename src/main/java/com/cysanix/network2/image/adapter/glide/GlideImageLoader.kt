/*
 * Adapts ImageLoader to Glide: it takes the URL, target view and optional placeholder out of the
 * builder and makes one Glide request bound to the given context. A null URL from loadImage
 * arrives here as an empty string.
 */
package com.cysanix.network2.image.adapter.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.cysanix.network2.image.loader.ImageLoader
import com.cysanix.network2.image.loader.ImageLoaderBuilder
import com.cysanix.network2.image.loader.ImagePlaceholder

object GlideImageLoader : ImageLoader {
    override fun load(
        context: Context,
        builder: ImageLoaderBuilder
    ) {
        val placeholder = builder.placeholder
        val url = builder.model.url
        // The when covers every ImagePlaceholder case, so a new case must be mapped here; None
        // maps to no placeholder.
        val placeholderResourceId = when (placeholder) {
            ImagePlaceholder.None -> null
            is ImagePlaceholder.Resource -> placeholder.resourceId
        }
        val target = builder.target.value

        Glide.with(context)
            .load(url)
            .apply {
                // `this.` sends the call to the request builder, and a null id leaves the request
                // without a placeholder.
                placeholderResourceId?.let { this.placeholder(it) }
            }
            .into(target)
    }
}
