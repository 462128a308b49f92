/*
 * Reaches into the Dagger component of the App that Robolectric starts. It checks that the
 * ViewModel factory provider hands out one factory, and that this factory builds SplashViewModel
 * and MatchViewModel.
 */
package com.welravel.fbscore.di

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.features.match.master.MatchViewModel
import com.welravel.fbscore.features.splash.SplashViewModel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The component's one ViewModel factory builds the start's and the screens' ViewModels over the app's single prefs. */
@RunWith(RobolectricTestRunner::class)
class ComponentWiringTest {
    @Test
    fun factoryBuildsViewModelsOverTheSharedPrefs() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The cast to the generated implementation exposes the provider field.
        val component = app.appComponent as DaggerAppComponent.AppComponentImpl
        val factory = component.viewModelFactoryProvider.get() as ViewModelProvider.Factory
        // Two gets return the same factory instance.
        assertSame(factory, component.viewModelFactoryProvider.get())
        val splash = factory.create(SplashViewModel::class.java)
        // The splash ViewModel's helper holds the app's own prefsManager instance.
        assertSame(app.prefsManager, splash.prefsHelper.prefsManager)
        assertNotNull(factory.create(MatchViewModel::class.java))
    }
}
