package com.welravel.fbscore.features

import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.StartHost
import com.welravel.fbscore.stubs.server.ApiServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import javax.inject.Provider

/**
 * A screen of the app hosted in an activity over the manifest's App and its real component, with
 * the API stand-in on the port the base URLs name and the network reported as up.
 */
class ScreenHost : AutoCloseable {
    // the base URLs name port 8089
    val server = StartHost.startOn8089(ApiServer())
    val app = ApplicationProvider.getApplicationContext<App>()
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    val activity: AppCompatActivity = controller.get()

    init {
        // the services' connection interceptors count networks from their callbacks
        val component = app.appComponent
        component.javaClass.fields.filter { it.name.contains("Service") && it.name.endsWith("Provider") }
            .forEach { (it.get(component) as Provider<*>).get() }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
    }

    fun <T : Fragment> show(fragment: T): T = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    fun waitFor(condition: () -> Boolean) {
        repeat(1200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("the screen never got there")
    }

    /** Destroys the screen (its view models stop their polling, which would outlive the test) and stops the server. */
    override fun close() {
        runCatching { controller.pause().stop().destroy() }
        server.stop()
    }
}
