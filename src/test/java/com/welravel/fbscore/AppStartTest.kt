package com.welravel.fbscore

import androidx.test.core.app.ApplicationProvider
import com.cysanix.network2.image.adapter.glide.GlideImageLoader
import com.cysanix.network2.image.loader.ICImageLoader
import com.cysanix.updater.core.ICUpdater
import com.welravel.fbscore.utils.AppTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The manifest's App builds the component, injects itself and sets up what the screens expect at start. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startSetsUpComponentTrackerImagesAndUpdater() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.appComponent)
        assertNotNull(app.prefsManager)
        assertNotNull(app.notificationsDataSource)
        assertNotNull(app.starredFixturesDataSource)
        assertSame(app.auth, AppTracker.auth)
        assertSame(GlideImageLoader, ICImageLoader.imageLoader)
        // the forced update compares the config's minimum with this app's version code (manifest: 1)
        assertEquals(1, ICUpdater.minVersion)
        assertEquals(app.packageName, ICUpdater.packageId)
    }
}
