/*
 * Marker interface with no members; ICGlideAdapter implements it.
 */
package com.cysanix.network2.image.loader

interface ImageAdapter {
}
