/*
 * Drives the real start path (SplashActivity, App, manifest and DI) against the local API server
 * through StartHost, and checks what each start does. It covers navigation events on first and
 * later runs, bottom-navigation items, deep links, forced update, consent and how the choice
 * reaches Airship, Firebase Analytics and Adobe, the config's banner ad, account sign-in and
 * sign-out, and migration of old encrypted preferences. Each test calls host.start() itself, one
 * with its own data directory. launch() follows splash to MainActivity, and host.seen records
 * Navigator events from the host's construction on.
 */
package com.welravel.fbscore

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.children
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.cysanix.updater.ui.ForcedUpdateActivity
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.welravel.fbscore.databinding.FragmentMoreBinding
import com.welravel.fbscore.features.main.MainActivity
import com.welravel.fbscore.features.more.MoreAdapter
import com.welravel.fbscore.features.more.MoreFragment
import com.welravel.fbscore.features.news.NewsPagerFragment
import com.welravel.fbscore.features.scores.ScoresFragment
import com.welravel.fbscore.features.skyid.SkyIDFragment
import com.welravel.fbscore.features.video.VideoPagerFragment
import com.welravel.fbscore.utils.ForceUpdateEvent
import com.welravel.fbscore.utils.MatchEvent
import com.welravel.fbscore.utils.MoreEvent
import com.welravel.fbscore.utils.MyTeamEvent
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.NewsPagerEvent
import com.welravel.fbscore.utils.OnboardingEvent
import com.welravel.fbscore.utils.ScoresEvent
import com.welravel.fbscore.utils.SourcePointPrivacyManagerEvent
import com.welravel.fbscore.utils.VideoEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/** The start's jobs from SplashActivity through the real App, manifest and DI, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.OnlineConnectivity::class])
class StartJobsTest {
    /**
     * Made per test instance, so seen starts empty each time. The server only starts in start().
     */
    private val host = StartHost()

    @After
    fun tearDown() {
        // Destroys the launched activities and stops the server so the next test can bind port
        // 8089.
        host.close()
    }

    /**
     * settle fails with "did not settle" if the config never loads.
     */
    private fun MainActivity.configLoaded() = host.settle { viewModel.sourcePointCredentials.value != null }

    @Test
    fun firstRunOpensScoresWithOnboardingOnTopThenScoresAlone() {
        host.start()
        val main = host.launch()
        main.configLoaded()
        // The exact list is compared, so any extra or reordered event fails the first-run check.
        assertEquals(listOf(ScoresEvent, OnboardingEvent), host.seen)
        assertEquals(ScoresFragment::class.java, main.supportFragmentManager.primaryNavigationFragment?.javaClass)
        // Onboarding is marked finished directly rather than by stepping through the sheet. seen
        // is cleared so the second launch's events stand alone.
        host.app.prefsManager.setOnboardingFinished() // what the end of onboarding stores
        host.seen.clear()
        host.launch().configLoaded()
        assertEquals(listOf(ScoresEvent), host.seen)
    }

    @Test
    fun eachBottomNavigationItemOpensItsScreen() {
        host.start()
        val main = host.launch()
        // Entries are tapped in map order. Scores comes last, so it is reached by switching away
        // from More.
        val items = mapOf(R.id.myTeamFragment to MyTeamEvent, R.id.newsFragment to NewsPagerEvent,
            R.id.videosFragment to VideoEvent, R.id.moreFragment to MoreEvent, R.id.scoresFragment to ScoresEvent)
        val screens = mapOf(R.id.newsFragment to NewsPagerFragment::class.java, R.id.videosFragment to VideoPagerFragment::class.java)
        items.forEach { (id, event) ->
            main.binding.bottomNavigation.selectedItemId = id
            host.settle { true }
            // Each tap must show up both as the latest Navigator event and as the view model's
            // current event content.
            assertEquals(event, host.seen.last())
            assertEquals(event, main.viewModel.events.value?.content)
            // Only news and videos also have their fragment class checked; the other items are
            // checked through events alone.
            screens[id]?.let { assertEquals(it, main.supportFragmentManager.primaryNavigationFragment?.javaClass) }
        }
    }

    @Test
    fun deepLinksOpenTheirMatch() {
        host.start()
        // A feed id in an opta-match link goes straight into MatchEvent(2001002, null).
        host.launch(Uri.parse("ssfsc://opta-match/2001002"))
        assertTrue(host.seen.contains(MatchEvent(2001002, null)))
        // a sky id is resolved to the match's feed id through the matches API
        host.launch(Uri.parse("ssfsc://match/9100001"))
        // Sky id 9100001 must resolve to feed id 2001001. The lookup is asynchronous, so the test
        // waits rather than checking at once.
        host.settle { host.seen.contains(MatchEvent(2001001, null)) }
    }

    @Test
    fun forcedUpdateShowsWhenConfigMinimumIsAboveTheApp() {
        // The data is copied into a temporary directory so the config edit leaves ../stubs/data
        // untouched for other tests.
        val data = Files.createTempDirectory("start-data")
        File("../stubs/data").listFiles()!!.forEach { it.copyTo(data.resolve(it.name).toFile()) }
        val config = data.resolve("config.json").toFile()
        // Raises the minimum from 1 to 99, above the manifest's version code of 1. The replace
        // only matches this exact spacing.
        config.writeText(config.readText().replace("\"minVersionCode\": \"1\"", "\"minVersionCode\": \"99\""))
        host.start(data)
        val main = host.launch()
        // MainActivity finishes itself and hands over to ForcedUpdateActivity.
        host.settle { main.isFinishing }
        assertTrue(host.seen.contains(ForceUpdateEvent))
        assertEquals(ForcedUpdateActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component?.className)
    }

    @Test
    fun firstStartAsksForConsentOnceAndTheChoiceIsAppliedToAirshipFirebaseAndAdobe() {
        host.start()
        // overlay looks up the consent view over the activity. choose taps a label and then checks
        // that this overlay was removed from the root.
        fun MainActivity.overlay() = host.consentView(this)
        fun MainActivity.choose(label: String) {
            val overlay = overlay()!!
            host.answerConsent(this, label)
            assertFalse(binding.root.children.contains(overlay))
        }
        val first = host.launch()
        first.configLoaded()
        assertFalse(host.seen.contains(ForceUpdateEvent))
        // No ad view is added until the ads consent is given.
        assertEquals(0, first.binding.adContainer.childCount) // no banner without the ads consent
        // The labels must appear in exactly this order. The file's own texts helper also reads
        // hidden views.
        assertEquals(listOf("Privacy settings", "Accept all", "Reject all"), texts(first.overlay()!!))
        first.choose("Accept all")
        assertTrue(UAirship.shared().privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        assertTrue(FirebaseAnalytics.getInstance(first).collectionEnabled)
        assertEquals(MobilePrivacyStatus.OPT_IN, MobileCore.privacyStatus)
        // The second launch reads the stored choice, so no message is shown again.
        val next = host.launch()
        next.configLoaded()
        assertEquals(null, next.overlay())
        // the privacy manager (More → Privacy) changes the choice
        Navigator.navigate(SourcePointPrivacyManagerEvent)
        host.settle { true }
        next.choose("Reject all")
        assertFalse(UAirship.shared().privacyManager.isEnabled(PrivacyManager.Feature.ANALYTICS))
        assertFalse(FirebaseAnalytics.getInstance(next).collectionEnabled)
        assertEquals(MobilePrivacyStatus.OPT_OUT, MobileCore.privacyStatus)
    }

    @Test
    fun bannerAdFromTheConfigShowsWithTheAdsConsent() {
        host.start()
        // A stored vendor acceptance lets the banner load with no consent answer in this run.
        host.app.prefsManager.setGoogleVendorAccepted(true) // the ads category accepted at an earlier run
        val main = host.launch()
        host.settle { main.binding.adContainer.childCount == 1 }
        // The ad unit must be the one named in the config.
        assertEquals("/0000/stub/banner", (main.binding.adContainer.getChildAt(0) as AdManagerAdView).adUnitId)
    }

    @Test
    fun accountSignsInThroughTheAuthorizePageThenShowsItselfSignedInAndSignsOut() {
        host.start()
        // With onboarding done, no sheet opens over More.
        host.app.prefsManager.setOnboardingFinished() // onboarding done
        val main = host.launch()
        // More → Account: signed out, the authorize page opens
        main.binding.bottomNavigation.selectedItemId = R.id.moreFragment
        host.settle { main.supportFragmentManager.primaryNavigationFragment is MoreFragment }
        val list = FragmentMoreBinding.bind(main.supportFragmentManager.primaryNavigationFragment!!.requireView()).moreList
        host.settle { list.adapter!!.itemCount > 0 }
        // The account row is found by its title resource. indexOfFirst gives -1 if the row is
        // missing, which makes the next settle time out.
        val row = (list.adapter as MoreAdapter).currentList.indexOfFirst { it is MoreAdapter.Item.MoreCell && it.titleRes == R.string.sky_id_trigger_text }
        // Scrolling binds the row's view holder so it can be clicked.
        list.scrollToPosition(row)
        host.settle { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        host.settle { true }
        // The click starts a browser intent whose data is the authorize URL, and that URL must ask
        // for S256.
        val authorize = shadowOf(host.app).nextStartedActivity.data!!
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"))
        // the browser's part: the stand-in's authorize page answers with the app's redirect
        val page = URL("http://127.0.0.1:8089/oauth2/authorize?" + authorize.encodedQuery).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, carrying the app's redirect and its
        // code, can be handed to launch.
        page.instanceFollowRedirects = false
        // onTop delivers the redirect to the existing singleTop MainActivity through newIntent
        // instead of building a second one.
        host.launch(Uri.parse(page.getHeaderField("Location")), onTop = main)
        host.settle { main.viewModel.auth.isLoggedIn() }
        host.settle { texts(main.window.decorView).contains(main.getString(R.string.skyid_snackbar)) }
        // signed in, the account screen shows itself with its sign out
        host.settle { main.supportFragmentManager.primaryNavigationFragment is SkyIDFragment }
        val account = main.supportFragmentManager.primaryNavigationFragment!!.requireView()
        val title = account.findViewById<TextView>(R.id.titleText)
        assertTrue(title.isShown && title.text.toString() == main.getString(R.string.you_re_already_signed_in_with_your_sky_ID_account))
        // The sign-out button reuses the retryButton id.
        val signOut = account.findViewById<Button>(R.id.retryButton)
        assertTrue(signOut.isShown && signOut.text.toString() == main.getString(R.string.sign_out))
        signOut.performClick()
        host.settle { !main.viewModel.auth.isLoggedIn() && main.supportFragmentManager.primaryNavigationFragment is MoreFragment }
    }

    /**
     * Unlike StartCommand's version, this one includes hidden views and keeps blank texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    @Test
    fun splashMigratesTheOldEncryptedPreferences() {
        host.start()
        // The same ANDROID_ID that StartHost.start writes, used here as the salt.
        val androidId = "0123456789abcdef"
        // PBKDF2-HMAC-SHA1 over the package name with the android id as salt, 1000 iterations, 256
        // bits. The base64 of the result becomes the name of the entry that holds the AES key.
        val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(host.app.packageName.toCharArray(), androidId.toByteArray(), 1000, 256)).encoded
        // The stored AES key is 16 random bytes.
        val key = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val flags = Base64.NO_WRAP or Base64.NO_PADDING
        // Each string gets a fresh random IV and AES/CBC/PKCS5 encryption. The output is the IV
        // followed by the ciphertext, base64 without wrap or padding. Both names and values are
        // encoded this way.
        fun enc(text: String): String {
            val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
            return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), flags)
        }
        host.app.getSharedPreferences("com.welravel.fbscore_preferences", Context.MODE_PRIVATE).edit()
            .putString(Base64.encodeToString(derived, flags), Base64.encodeToString(key, flags))
            .putString(enc("primaryTeamId"), enc("101"))
            .putString(enc("nativeDeviceStorage_sssc_followedTeams.selected"), enc("""{"football":[{"id":"101"},{"id":"105"}]}"""))
            .putString("not-encrypted", "ignored")
            .commit()
        host.launch()
        val prefs = host.app.prefsManager
        assertTrue(prefs.hasMigratedOldPreferences())
        assertEquals("101", prefs.getOldFavouriteTeamId())
        // Order is not checked; the ids come from the JSON's football list.
        assertEquals(setOf("101", "105"), prefs.getOldFollowedTeamIds().toSet())
    }
}
