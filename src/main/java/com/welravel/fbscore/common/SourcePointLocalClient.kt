/*
 * Receives the consent library's callbacks, stores the GDPR result in PrefsManager and relays UI
 * and completion events to its lambdas. On consent, all three preference writes finish before
 * onConsentReadyCallback runs, so that callback sees the new values.
 */
package com.welravel.fbscore.common

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.welravel.fbscore.domain.utils.PrefsManager
import com.sourcepoint.cmplibrary.NativeMessageController
import com.sourcepoint.cmplibrary.SpClient
import com.sourcepoint.cmplibrary.core.nativemessage.MessageStructure
import com.sourcepoint.cmplibrary.model.ConsentAction
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class SourcePointLocalClient(
    private val prefsManager        : PrefsManager,
    private val onUiReadyCallback   : (View) -> Unit,
    private val onUiFinishedCallback: (View) -> Unit,
    private val onErrorCallback     : () -> Unit,
    private val onConsentReadyCallback : () -> Unit
) : SpClient {

    /**
     * Hands each consent action back unmodified.
     */
    override fun onAction(view: View, consentAction: ConsentAction ) = consentAction

    override fun onConsentReady(consent: SPConsents) {
        // Stores true only when the accepted categories contain this fixed id; a missing gdpr
        // block or consent stores false.
        prefsManager.setGoogleVendorAccepted(consent.gdpr?.consent?.acceptedCategories?.contains("5f1aada6b8e05c306c0597d7") ?: false)
        val euconsent = consent.gdpr?.consent?.euconsent
        prefsManager.setConsentString( euconsent )
        // Keeps only vendor ids whose grant is marked granted; with no grants, an empty list is
        // stored.
        prefsManager.setConsentVendorIds(consent.gdpr?.consent?.grants?.filter { it.value.granted }?.keys?.toList() ?: listOf())

        onConsentReadyCallback.invoke()
    }

    override fun onSpFinished(sPConsents: SPConsents) {}

    override fun onUIReady(view: View) {
        onUiReadyCallback.invoke(view)
    }

    override fun onUIFinished(view: View) {
        onUiFinishedCallback.invoke(view)
    }

    override fun onError(error: Throwable) {
        onErrorCallback.invoke()
        // Consent-ready is still signalled after an error, so code waiting for it runs with
        // whatever values were stored earlier.
        onConsentReadyCallback.invoke()
    }

    override fun onNoIntentActivitiesFound(url: String) {}

    override fun onMessageReady(message: JSONObject) {}

    override fun onNativeMessageReady(message: MessageStructure, messageController: NativeMessageController) {}
}
