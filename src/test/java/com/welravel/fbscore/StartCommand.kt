/*
 * Runs one full start on a fixed 400x800dp xhdpi screen with native graphics, then reports what a
 * user would see. Visible, non-blank texts from the window and from any dialog fragment's window
 * are printed, and the decor view is drawn into a PNG. The run passes only if the scores
 * navigation label is among those texts and the file is larger than 1000 bytes.
 */
package com.welravel.fbscore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the API stand-in, launches SplashActivity, follows it to
 * MainActivity, lets the screen settle, prints what it shows and writes app/target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi", shadows = [StartHost.OnlineConnectivity::class])
class StartCommand {
    @Test
    fun start() = StartHost().use { host ->
        val main = host.start().launch()
        // A non-null sourcePointCredentials marks the config as loaded.
        host.settle { main.viewModel.sourcePointCredentials.value != null }
        // Twenty rounds of one looper idle plus a 50 ms sleep (at least a second in total) give
        // late work time to reach the screen before it is read.
        repeat(20) { host.settle { true }; Thread.sleep(50) }
        // Hidden views and their whole subtrees are skipped, so only texts a user could see are
        // listed, in view order.
        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
            else -> emptyList()
        }
        // Dialog fragments draw in their own windows, outside the activity's decor view, so their
        // texts are gathered separately.
        val screen = texts(main.window.decorView) + main.supportFragmentManager.fragments
            .filterIsInstance<DialogFragment>().flatMap { f -> f.dialog?.window?.decorView?.let { texts(it) }.orEmpty() }
        println("== start screen: ${main.supportFragmentManager.fragments.map { it.javaClass.simpleName }}")
        screen.forEach { println("  $it") }
        val root = main.window.decorView
        // The bitmap takes the decor view's laid-out pixel size. At xhdpi (2 px per dp), a
        // 400dp-wide view is 800 px wide.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so the file lands under the test's working directory.
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
        assertTrue(screen.contains(main.getString(R.string.start_nav_scores)) && out.length() > 1000)
    }
}
