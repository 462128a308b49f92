/*
 * Sealed placeholder choice: None, or Resource carrying a resource id.
 */
package com.cysanix.network2.image.loader

sealed class ImagePlaceholder {
    object None : ImagePlaceholder()
    class Resource(val resourceId: Int) : ImagePlaceholder()
}
