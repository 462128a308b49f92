/*
 * Builds a three-button consent dialog without showing it, so the caller must call show. Continue
 * and later both run onConfirm, while exit only dismisses the dialog.
 */
package com.welravel.fbscore.common

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.welravel.fbscore.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

fun buildSkyIdDialog( context: Context, onConfirm : () -> Unit ) : AlertDialog =
    MaterialAlertDialogBuilder( context )
        .setTitle    ( R.string.sky_id_dialog_title        )
        .setMessage  ( R.string.sky_id_dialog_description  )
        .setPositiveButton( R.string.sky_id_dialog_continue ) { _, _ -> onConfirm() }
        .setNeutralButton( R.string.sky_id_dialog_later ) { _, _ -> onConfirm() }
        .setNegativeButton( R.string.sky_id_dialog_exit ) { _, _ -> }
        .create()
