/*
 * Dialog click listener holding a fragment and an integer kind; its click handler branches on kind
 * 0, 1 or other.
 */
package com.belralin.icutils.utils

import android.content.DialogInterface

class GenericDataDialogClickListener(
  val fragment : GenericDataDialogFragment<*>,
  val kind : Int,
) : DialogInterface.OnClickListener {

  override fun onClick(di : DialogInterface, i : Int) {
    when(kind) {
      0 -> {}
      1 -> {}
      else -> {}
    }
  }
}
