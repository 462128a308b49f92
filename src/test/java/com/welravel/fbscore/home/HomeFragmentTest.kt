package com.welravel.fbscore.home

import android.net.ConnectivityManager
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
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun offlineShowsNoInternetAndReconnectLoadsTheFeedAgain() = ScreenHost().use { host ->
        val home = host.show(HomeFragment())
        host.waitFor { home.rowTexts().any { it.contains(" v ") } }
        val connectivity = shadowOf(host.app.getSystemService(ConnectivityManager::class.java))
        val online = host.app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        home.onClickReconnect()
        assertEquals(View.VISIBLE, home.noInternetView.visibility)
        assertEquals(View.GONE, home.homeRecyclerView.visibility)

        connectivity.setActiveNetworkInfo(online)
        home.onClickReconnect()
        host.waitFor { home.noInternetView.visibility == View.GONE && home.homeRecyclerView.visibility == View.VISIBLE }
        host.waitFor { home.rowTexts().any { it.contains(" v ") } }
    }
}
