/*
 * Exercises the ImageView.loadImage extension through the global ICImageLoader.imageLoader slot.
 * With no loader set the call throws IllegalArgumentException. With the Glide adapter, a null URL
 * still leaves the placeholder drawable on the view.
 */
package com.cysanix.network2.image.loader

import android.os.Looper
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import com.cysanix.network2.image.adapter.glide.GlideImageLoader
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImageLoaderTest {

    /**
     * imageLoader is shared static state, so it is cleared after every test and the next test
     * starts without a loader.
     */
    @After
    fun tearDown() {
        ICImageLoader.imageLoader = null
    }

    @Test(expected = IllegalArgumentException::class)
    fun loadingWithoutALoaderFails() {
        ICImageLoader.imageLoader = null
        ImageView(ApplicationProvider.getApplicationContext()).loadImage("http://127.0.0.1/crest.png", ImagePlaceholder.None)
    }

    @Test
    fun glideShowsThePlaceholderOfAMissingImage() {
        ICImageLoader.imageLoader = GlideImageLoader
        val view = ImageView(ApplicationProvider.getApplicationContext())

        view.loadImage(null, ImagePlaceholder.Resource(android.R.drawable.ic_menu_help))
        // The drawable is set through main-thread work, so the Robolectric main looper is idled
        // before the view is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(view.drawable)
    }
}
