package com.welravel.fbscore.login

import android.net.ConnectivityManager
import android.view.View
import com.welravel.fbscore.R
import com.welravel.fbscore.application.UserSession
import com.welravel.fbscore.features.ScreenHost
import core.common.base.storage.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** The older sign-in dialog: the login page's redirect code goes through the session store to the ID stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginDialogFragmentTest {

    private fun open(host: ScreenHost): LoginDialogFragment = host.show(LoginDialogFragment.newLoginFragment()).also {
        // the dialog's ID service counts networks from its own callback
        val cm = host.app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { callback -> callback.onAvailable(cm.activeNetwork!!) }
    }

    @Test
    fun grantedCodeSignsInWithoutSubscription() = ScreenHost().use { host ->
        val dialog = open(host)
        assertTrue(shadowOf(dialog.webView).lastLoadedUrl.startsWith("https://id.example/authorise/scorecentre"))
        // the stand-in's login page approves at once and redirects with a code
        val page = URL("http://127.0.0.1:8089/authorise/scorecentre?client_id=client&response_type=code" +
                "&redirect_uri=appauth://app.example/auth").openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        val redirect = page.getHeaderField("Location")

        assertTrue(dialog.webViewClient.shouldOverrideUrlLoading(dialog.webView, redirect))
        host.waitFor { !dialog.isAdded }

        val session = UserSession.from(PreferenceStore.getInstance(host.app))
        assertTrue(session.isLoggedIn)
        assertFalse(session.hasSportsSubscription())
    }

    @Test
    fun refusedCodeShowsTheErrorPanel() = ScreenHost().use { host ->
        val dialog = open(host)

        dialog.webViewClient.shouldOverrideUrlLoading(dialog.webView, "appauth://app.example/auth?code=unknown")
        val panel = dialog.requireView().findViewById<View>(R.id.skyid_error_panel)
        host.waitFor { panel.visibility == View.VISIBLE }

        assertEquals(View.INVISIBLE, dialog.webView.visibility)
        assertFalse(UserSession.from(PreferenceStore.getInstance(host.app)).isLoggedIn)
    }
}
