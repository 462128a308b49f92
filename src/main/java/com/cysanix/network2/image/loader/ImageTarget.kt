/*
 * Sealed load target; the View case wraps the ImageView that receives the image.
 */
package com.cysanix.network2.image.loader

import android.widget.ImageView

sealed class ImageTarget {
    class View(val value: ImageView) : ImageTarget()
}
