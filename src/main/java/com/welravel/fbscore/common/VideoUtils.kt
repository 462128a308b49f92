/*
 * Shows one-button alert dialogs and maps video token auth errors to them. handleAuthError first
 * logs the error name as an analytics event, then picks one of four title and message pairs by
 * error code.
 */
package com.welravel.fbscore.common

import android.content.Context
import com.welravel.fbscore.R
import com.welravel.fbscore.data.api.entities.AuthError
import com.welravel.fbscore.data.api.entities.AuthError.*
import com.welravel.fbscore.utils.FirebaseTracker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The OK button has an empty handler, so it only dismisses the dialog.
 */
fun showAlertDialog( context : Context, title : Int, message : Int ) {
    MaterialAlertDialogBuilder( context )
        .setTitle( title )
        .setMessage( message )
        .setNeutralButton( R.string.ok ) { _, _ -> }
        .create()
        .show()
}

fun handleAuthError( context: Context, error: AuthError ) {

    // Logging happens before the dialog for every error, including those that fall to the unknown
    // case.
    FirebaseTracker.Analytics.logEvent( "video_listing_playback", mapOf(
        "video_token_error_code" to error.name
    ))

    when( error ) {
        AUTH_0400 -> showAlertDialog(
            context,
            R.string.video_token_0400_title,
            R.string.video_token_0400_message
        )
        // These three codes share one pair; for example, AUTH_4001 shows the same text as
        // AUTH_4000.
        AUTH_4000,
        AUTH_4001,
        AUTH_4002 -> showAlertDialog(
            context,
            R.string.video_token_400_title,
            R.string.video_token_400_message
        )
        // These fifteen codes share the standard pair; any code not listed in this when falls to
        // the unknown pair.
        AUTH_4010,
        AUTH_4011,
        AUTH_4012,
        AUTH_4020,
        AUTH_4021,
        AUTH_4031,
        AUTH_4032,
        AUTH_0405,
        AUTH_0407,
        AUTH_4040,
        AUTH_4041,
        AUTH_0500,
        AUTH_0502,
        AUTH_0503,
        AUTH_0504 -> showAlertDialog(
            context,
            R.string.video_token_std_title,
            R.string.video_token_std_message
        )
        else -> showAlertDialog(
            context,
            R.string.video_token_unknown_title,
            R.string.video_token_unknown_message
        )
    }

}
