/*
 * TextWatcher that acts only in afterTextChanged, where it turns the edited content into a String;
 * the other two callbacks do nothing.
 */
package com.belralin.icutils.utils

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher : TextWatcher {

  override fun afterTextChanged(edittable : Editable?) {
    // Kotlin's nullable toString turns a null Editable into the text "null".
    val text : String = edittable.toString()
    TODO()
  }

  override fun beforeTextChanged(sequence: CharSequence?, start : Int, count : Int, after : Int) {
  }

  override fun onTextChanged(sequence: CharSequence?, start : Int, before : Int, count : Int) {
  }
}
