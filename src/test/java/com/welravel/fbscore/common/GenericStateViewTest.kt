/*
 * Drives GenericStateView through its setters, once as an error state and once as an empty state,
 * and checks which child views show. Each setter is expected to show its view when given a value
 * and hide it otherwise. The retry button is expected to run whichever action was set last.
 */
package com.welravel.fbscore.common

import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenericStateViewTest {

    private val view = GenericStateView(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
    /**
     * These getters look each child up by id on every read rather than holding it.
     */
    private val title get() = view.findViewById<TextView>(R.id.titleText)
    private val caption get() = view.findViewById<TextView>(R.id.messageText)
    private val button get() = view.findViewById<Button>(R.id.retryButton)
    private val icon get() = view.findViewById<ImageView>(R.id.stateIcon)

    @Test
    fun errorStateShowsEverythingAndRetryRunsTheLatestAction() {
        var retries = 0
        view.setTitle("No connection")
        view.setCaption("Check your network")
        view.setButtonText("Retry")
        view.setIcon(ColorDrawable())
        view.setAction { retries += 10 }
        // This second action replaces the first, so one click gives retries 1, not 11.
        view.setAction { retries++ }

        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(title, caption, button, icon).map { it.visibility })
        assertEquals("Check your network", caption.text.toString())
        button.performClick()
        assertEquals(1, retries)
    }

    @Test
    fun emptyStateHidesWhatIsUnset() {
        view.setTitle("Nothing here")
        // A null button text and an empty caption both count as unset. The icon is never set in
        // this test, so it must be GONE too.
        view.setButtonText(null)
        view.setCaption("")

        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(caption, button, icon).map { it.visibility })
    }
}
