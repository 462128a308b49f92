/*
 * Abstract fragment that reacts to a permission result for its gallery request code. It subscribes
 * to the subclass's image Uri Single and sends success to a resize step and errors to
 * onImageError.
 */
package com.belralin.icutils.utils.media.gallery

import android.net.Uri
import androidx.fragment.app.Fragment
import io.reactivex.Single

@Deprecated("")
abstract class ImagePickerBaseFragment : Fragment() {

  abstract fun onImagePicked()

  abstract fun onImageError(throwable : Throwable)

  abstract fun getImageUriSingle() : Single<Uri>

  final override fun onRequestPermissionsResult(requestCode : Int, permissions : Array<String>, grantResults : IntArray) {
    if (requestCode == REQUEST_CODE_GALLERY) {
      // Kind 0 handles the emitted Uri; kind 1 handles the Throwable.
      getImageUriSingle().subscribe(ImagePickerResultConsumer(this, 0), ImagePickerResultConsumer(this, 1))
    }
  }

  companion object {

    const val REQUEST_CODE_GALLERY : Int = 2235
  }
}
