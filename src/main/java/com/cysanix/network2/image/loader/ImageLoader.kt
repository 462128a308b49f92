/*
 * Contract for carrying out one image load described by an ImageLoaderBuilder.
 */
package com.cysanix.network2.image.loader

import android.content.Context

interface ImageLoader {
    fun load(context: Context, builder: ImageLoaderBuilder)
}
