package com.welravel.fbscore

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.features.main.MainActivity
import com.welravel.fbscore.features.splash.SplashActivity
import com.welravel.fbscore.stubs.server.ApiServer
import com.welravel.fbscore.utils.NavigationEvent
import com.welravel.fbscore.utils.Navigator
import io.reactivex.disposables.Disposable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetwork
import java.nio.file.Path
import java.nio.file.Paths

/**
 * The host side of a start under Robolectric: the API stand-in on 8089 (the port the app's base
 * URLs name), a device id and an online network, SplashActivity launched through the manifest's App
 * and followed to MainActivity, and the navigation events seen on the way.
 */
class StartHost : AutoCloseable {
    /** Online the way a device is: a registered network callback hears at once that a network is there. */
    @Implements(ConnectivityManager::class)
    class OnlineConnectivity : ShadowConnectivityManager() {
        @Implementation
        override fun registerNetworkCallback(request: NetworkRequest, callback: ConnectivityManager.NetworkCallback) {
            super.registerNetworkCallback(request, callback)
            callback.onAvailable(ShadowNetwork.newInstance(1))
        }
    }

    val app = ApplicationProvider.getApplicationContext<App>()
    val server = ApiServer()
    val seen = mutableListOf<NavigationEvent>()
    private val watch: Disposable = Navigator.eventSubject.subscribe { seen += it }
    /** The activities launched, in order (the last is the latest MainActivity). */
    val controllers = mutableListOf<ActivityController<*>>()

    fun start(data: Path = Paths.get("../stubs/data")): StartHost {
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        startOn8089(server, data)
        return this
    }

    /**
     * Launches SplashActivity (with a VIEW link when given), checks it hands over, and starts MainActivity,
     * or gives its intent to [onTop], the MainActivity on top (it is singleTop).
     */
    fun launch(link: Uri? = null, onTop: MainActivity? = null): MainActivity {
        val intent = Intent(app, SplashActivity::class.java)
            .setAction(if (link == null) Intent.ACTION_MAIN else Intent.ACTION_VIEW).setData(link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).also { controllers += it }.setup().get()
        assertTrue(splash.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        if (onTop != null) {
            @Suppress("UNCHECKED_CAST")
            (controllers.single { it.get() === onTop } as ActivityController<MainActivity>).newIntent(next)
            settle { true }
            return onTop
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).also { controllers += it }.setup().get()
        settle { true }
        return main
    }

    /** The consent message (or privacy manager) shown over [main], if any. */
    fun consentView(main: MainActivity) =
        main.binding.root.children.firstOrNull { it.id == main.sourcePointHelper.consentViewId.value } as ViewGroup?

    /** Taps [label] on the consent view over [main], as a user answers the first start's message. */
    fun answerConsent(main: MainActivity, label: String = "Accept all") {
        settle { consentView(main) != null }
        consentView(main)!!.children.filterIsInstance<Button>().first { it.text == label }.performClick()
    }

    /** Runs the main looper until the condition holds (the stand-in answers on I/O threads). */
    fun settle(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("did not settle")
    }

    override fun close() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        watch.dispose()
        server.stop()
    }

    companion object {
        /** Starts [server] on 8089, the app's fixed stand-in port, which another run on this machine may hold for a while. */
        fun startOn8089(server: ApiServer, data: Path = Paths.get("../stubs/data")): ApiServer {
            for (attempt in 1..600) {
                try { server.start(8089, data); return server } catch (busy: java.net.BindException) { Thread.sleep(500) }
            }
            throw IllegalStateException("port 8089 stayed busy")
        }
    }
}
