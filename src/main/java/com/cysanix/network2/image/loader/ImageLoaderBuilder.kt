/*
 * Groups the URL model, the target view and the placeholder that ImageLoader.load reads.
 */
package com.cysanix.network2.image.loader

data class ImageLoaderBuilder(
    val model: ImageModel.URL,
    val target: ImageTarget.View,
    val placeholder: ImagePlaceholder
)
