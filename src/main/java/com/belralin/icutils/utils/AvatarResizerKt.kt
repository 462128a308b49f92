/*
 * Resizes this file into a square avatar and overwrites it in place.
 */
package com.belralin.icutils.utils

import java.io.File

fun File.resize( block: (File) -> Unit) {
    AvatarResizer.resizeAvatar(this, this, block)

}
