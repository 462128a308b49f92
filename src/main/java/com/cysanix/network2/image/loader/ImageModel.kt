/*
 * Sealed image source; the URL case wraps the address string that loaders read.
 */
package com.cysanix.network2.image.loader

sealed class ImageModel {
    class URL(val url: String) : ImageModel()
}
