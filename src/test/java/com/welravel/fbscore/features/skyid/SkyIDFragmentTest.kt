/*
 * Shows SkyIDFragment in a bare AppCompatActivity with IS_ERROR_KEY set and checks its state view.
 * The button reads the sign-in string, and its action sends a PopEvent followed by a SkyIDEvent
 * through Navigator. open() commits synchronously, so the fragment's view exists when it is bound.
 */
package com.welravel.fbscore.features.skyid

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.welravel.fbscore.R
import com.welravel.fbscore.databinding.FragmentSkyIdBinding
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.PopEvent
import com.welravel.fbscore.utils.SkyIDEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account screen through the app's DI: a failed session offers sign-in again (signed in and signing out: StartJobsTest). */
@RunWith(RobolectricTestRunner::class)
class SkyIDFragmentTest {

    private fun open(isError: Boolean): FragmentSkyIdBinding {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SkyIDFragment().apply { arguments = bundleOf("IS_ERROR_KEY" to isError) }
        // commitNow runs the transaction at once, so requireView on the next line has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return FragmentSkyIdBinding.bind(fragment.requireView())
    }

    @Test
    fun failedSessionSignsInAgain() {
        val state = open(isError = true).stateView
        assertEquals(state.context.getString(R.string.sign_in), state.buttonText)
        val sent = mutableListOf<NavigationEvent>()
        // Subscribed only around the action, so only the events it sends are caught.
        val subscription = Navigator.eventSubject.subscribe { sent += it }
        state.action!!.invoke()
        subscription.dispose()
        // the screen is left before sign-in is asked for
        assertEquals(listOf(PopEvent, SkyIDEvent), sent)
    }
}
