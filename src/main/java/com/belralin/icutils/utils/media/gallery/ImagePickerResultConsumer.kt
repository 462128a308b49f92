/*
 * Rx consumer serving both outcomes of the image Uri Single. Kind 0 resizes the picked image into
 * a new file in app storage, and other kinds forward the error to the fragment.
 */
package com.belralin.icutils.utils.media.gallery

import android.net.Uri
import com.belralin.icutils.utils.AvatarResizer
import io.reactivex.functions.Consumer
import java.io.File
import java.util.UUID

class ImagePickerResultConsumer(
  val fragment : ImagePickerBaseFragment,
  val kind : Int,
) : Consumer<Any> {

  override fun accept(obj : Any) {
    when(kind) {
      0 -> {
        // A random UUID name gives each pick its own output file under filesDir.
        val outputFile : File = File(fragment.requireContext().filesDir, UUID.randomUUID().toString())
        AvatarResizer.resizeAvatar(File((obj as Uri).path), outputFile, ImagePickerFileCallback(fragment))
      }
      else -> {
        fragment.onImageError(obj as Throwable)
      }
    }
  }
}
