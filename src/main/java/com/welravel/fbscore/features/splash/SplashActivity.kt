/*
 * Sends each incoming intent on to MainActivity, and on the way moves values once from an older
 * encrypted preference store into the current preference manager. onCreate and onNewIntent both
 * pass the intent to handleIntent. handleIntent puts the parsed deep link into an intent for
 * MainActivity, runs the migration if the manager has not recorded it, then starts MainActivity
 * with a fade and finishes. Both stores are reached through the view model's prefsHelper, so
 * injection has to finish before handleIntent runs.
 */
package com.welravel.fbscore.features.splash

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Base64
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.welravel.fbscore.App
import com.welravel.fbscore.OldPrefsHelper
import com.welravel.fbscore.common.DeepLink
import com.welravel.fbscore.features.main.MainActivity
import java.nio.charset.Charset
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first access inside handleIntent, and by then onCreate
     * has already injected the factory.
     */
    val viewModel: SplashViewModel by viewModels { viewModelFactory }

    private fun handleIntent(intent: Intent?) {
        val uri = intent?.data
        val deepLink = DeepLink.fromIntent(uri, intent?.action)

        val mainIntent = Intent(this, MainActivity::class.java).apply {
            putExtra("DEEP_LINK_KEY", deepLink)
        }

        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val oldSharedPreferences = viewModel.prefsHelper.oldSharedPrefs
        val prefsManager = viewModel.prefsHelper.prefsManager
        // The migration flag is written only inside the branch where the stored key is found. If
        // that key is absent, the whole derivation runs again on every launch.
        if (!prefsManager.hasMigratedOldPreferences()) {
            val salt = androidId.toByteArray(Charset.forName("UTF-8"))
            val iterationCount = 1000
            val keyLength = 256

            // PBKDF2 uses the package name as the password, ANDROID_ID as the salt, 1000
            // iterations and a 256-bit output. The same inputs always give the same bytes, so the
            // value can be recomputed on each launch.
            val spec = PBEKeySpec(
                packageName.toCharArray(), salt, iterationCount, keyLength
            )

            val keyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            val secretKeyBytes = keyFactory.generateSecret(spec).encoded
            val secretKeySpec = SecretKeySpec(secretKeyBytes, "AES")
            // The derived bytes do not decrypt anything themselves. Their Base64 text, with no
            // wrapping or padding, is the name of the old entry that holds the real key.
            val keyName =
                Base64.encodeToString(secretKeySpec.encoded, Base64.NO_WRAP or Base64.NO_PADDING)

            val encryptedKey = oldSharedPreferences.getString(keyName, null)
            if (encryptedKey != null) {
                val decryptedKey = Base64.decode(encryptedKey, Base64.NO_WRAP or Base64.NO_PADDING)

                // Only string entries are migrated; both name and value must decrypt
                val decryptedEntries = oldSharedPreferences.all
                    .mapNotNull {
                        (it.value as? String)?.let { value ->
                            val decryptedName =
                                OldPrefsHelper.decrypt(it.key, decryptedKey)
                            val decryptedValue =
                                OldPrefsHelper.decrypt(
                                    value, decryptedKey
                                )
                            if (decryptedName != null && decryptedValue != null) {
                                decryptedName to decryptedValue
                            } else {
                                null
                            }
                        }
                    }
                    .toMap()

                val skyIdToken =
                    decryptedEntries.get("skyIdToken")
                val primaryTeamId =
                    decryptedEntries.get("primaryTeamId")
                // The entry is parsed as JSON and its "football" array is read, and each element
                // that is an object gives its "id". With no entry, the array is null and the range
                // 0 until 0 gives an empty list. org.json throws JSONException on text that does
                // not parse, a missing array or a missing "id".
                val followedTeamIds =
                    decryptedEntries.get("nativeDeviceStorage_sssc_followedTeams.selected")?.let {
                        JSONObject(it).getJSONArray("football")
                    }.let { jsonArray ->
                        (0 until (jsonArray?.length() ?: 0)).mapNotNull { index ->
                            (jsonArray?.get(index) as? JSONObject)?.getString("id")
                        }
                    }
                prefsManager.setSkyIdToken(skyIdToken)
                prefsManager.setOldFavouriteTeamId(primaryTeamId)
                prefsManager.setOldFollowedTeamIds(followedTeamIds)
                prefsManager.setOldPreferencesMigrated()
            }
        }
        startActivity(
            mainIntent, ActivityOptions.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as App).appComponent.inject(this)

        // installSplashScreen has to be called before super.onCreate, and here it runs only on API
        // 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            installSplashScreen()
        }

        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
