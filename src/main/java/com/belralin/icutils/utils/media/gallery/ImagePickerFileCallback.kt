/*
 * Receives the resized file: a non-null file reports success to the fragment, and null reports a
 * Resources.NotFoundException.
 */
package com.belralin.icutils.utils.media.gallery

import android.content.res.Resources
import java.io.File

class ImagePickerFileCallback(
  val fragment : ImagePickerBaseFragment,
) : (File?) -> Unit {

  override fun invoke(file : File?) {
    file?.let {
      fragment.onImagePicked()
    } ?: fragment.onImageError(Resources.NotFoundException())
  }
}
