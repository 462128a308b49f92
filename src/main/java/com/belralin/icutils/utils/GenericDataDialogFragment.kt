/*
 * Builds an AlertDialog whose title, message and button labels come from the fragment arguments.
 * Title, message and positive text are required, while the negative and neutral buttons appear
 * only when their text is present. Each button gets a GenericDataDialogClickListener holding this
 * fragment and the index 0, 1 or 2.
 */
package com.belralin.icutils.utils

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class GenericDataDialogFragment<T> : DialogFragment() {

    data class DialogButton<T>(
        val text: String,
        val action: ((data: T) -> Unit)?
    )

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val POSITIVE_BUTTON_TEXT_KEY = "POSITIVE_BUTTON_TEXT_KEY"
        private const val NEGATIVE_BUTTON_TEXT_KEY = "NEGATIVE_BUTTON_TEXT_KEY"
        private const val NEUTRAL_BUTTON_TEXT_KEY = "NEUTRAL_BUTTON_TEXT_KEY"
    }

    /**
     * Read lazily on first use in onCreateDialog; requireNotNull throws IllegalArgumentException
     * when the arguments or the key are missing.
     */
    private val title by lazy {
        requireNotNull(arguments?.getString(TITLE_KEY))
    }
    private val message by lazy {
        requireNotNull(arguments?.getString(MESSAGE_KEY))
    }
    private val positiveButtonText by lazy {
        requireNotNull(arguments?.getString(POSITIVE_BUTTON_TEXT_KEY))
    }
    private val negativeButtonText by lazy {
        arguments?.getString(NEGATIVE_BUTTON_TEXT_KEY)
    }
    private val neutralButtonText by lazy {
        arguments?.getString(NEUTRAL_BUTTON_TEXT_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText, GenericDataDialogClickListener(this, 0))
            .apply {
                negativeButtonText?.also {
                    // Inside apply, this is the builder, so the fragment must be named with a
                    // qualified this.
                    setNegativeButton(it, GenericDataDialogClickListener(this@GenericDataDialogFragment, 1))
                }
                neutralButtonText?.also {
                    setNeutralButton(it, GenericDataDialogClickListener(this@GenericDataDialogFragment, 2))
                }
            }
            .create()
    }
}
