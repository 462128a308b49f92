/*
 * Signs in through StartHost's server while its tokens are issued already expired. It then plays
 * the first Video tab row and waits until the stored auth token has changed and the player is
 * attached. The test follows the sign-in redirect by hand and reads the token store from the app's
 * component by reflection.
 */
package com.welravel.fbscore.features.video

import android.net.Uri
import com.welravel.fbscore.R
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.auth.tokens.TokenStore
import com.welravel.fbscore.auth.tokens.TokenType
import com.welravel.fbscore.features.video.brightcove.BrightcoveViewHolder
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.SkyIDLoginEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Provider

/** Playing a video from the Video tab, signed in through the stand-in, first refreshes an expired sign-in token. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.OnlineConnectivity::class])
class VideoTokenRefreshTest {
    private val host = StartHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun playingWithAnExpiredTokenRefreshesItFirst() {
        host.start()
        host.server.tokenTtlSeconds(-600) // issued already expired, past the app's leeway
        val first = host.launch()
        // The login event starts the authorize page outside the app; the test captures its URI.
        Navigator.navigate(SkyIDLoginEvent)
        host.settle { true }
        val authorize = shadowOf(host.app).nextStartedActivity.data!!
        val page = URL("http://127.0.0.1:8089/oauth2/authorize?" + authorize.encodedQuery).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, the app's callback URI, can be
        // launched on top of the first activity.
        page.instanceFollowRedirects = false
        val main = host.launch(Uri.parse(page.getHeaderField("Location")), onTop = first)
        host.settle { main.viewModel.auth.isLoggedIn() }
        // Tokens issued from now on live an hour, so the refreshed token is valid.
        host.server.tokenTtlSeconds(3600)
        val component = host.app.appComponent
        @Suppress("UNCHECKED_CAST")
        val store = (component.javaClass.getField("providesTokenStoreProvider").get(component) as Provider<TokenStore>).get()
        fun token() = runBlocking { store.getToken(TokenType.AUTH_TOKEN) }
        // The expired token is kept to compare with the token after refresh.
        val expired = token()

        main.binding.bottomNavigation.selectedItemId = R.id.videosFragment
        fun list() = main.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<VideoFragment>()?.firstOrNull { it.isResumed }?.binding?.videosList
        host.settle { list()?.findViewHolderForAdapterPosition(0) is BrightcoveViewHolder }
        val holder = list()!!.findViewHolderForAdapterPosition(0) as BrightcoveViewHolder
        holder.binding.editorialItem.root.performClick()
        // Both must hold: a new non-null token and an attached player.
        host.settle { token().let { it != null && it != expired } && holder.binding.playerContainer.childCount == 1 }
    }
}
