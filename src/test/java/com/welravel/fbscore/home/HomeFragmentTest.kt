package com.welravel.fbscore.home

import android.view.View
import android.widget.TextView
import com.welravel.fbscore.R
import com.welravel.fbscore.features.ScreenHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older home feed: rows from its presenter's sections over the stand-in, and its prompts. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {

    private fun HomeFragment.rowTexts(): List<String> = (0 until homeRecyclerView.childCount).map {
        homeRecyclerView.getChildAt(it).findViewById<TextView>(R.id.home_row_title).text.toString()
    }

    @Test
    fun feedListsTheSectionsAndADismissedSignInPromptStaysAway() = ScreenHost().use { host ->
        val home = host.show(HomeFragment())
        val signIn = host.app.getString(R.string.sign_in_to_your_sky_ID_account)
        host.waitFor { home.rowTexts().any { it.contains(" v ") } && home.homeAdapter.itemCount > 4 }

        assertEquals(signIn, home.rowTexts().first())
        assertEquals(View.VISIBLE, home.swipeRefreshLayoutHome.visibility)
        assertEquals(View.GONE, home.noInternetView.visibility)

        assertTrue(home.homeRecyclerView.getChildAt(0).performLongClick())
        home.onTabRefresh(HomePresenter.REFRESH_ALL)
        host.waitFor { home.rowTexts().any { it.contains(" v ") } }
        assertFalse(home.rowTexts().contains(signIn))
    }
}
