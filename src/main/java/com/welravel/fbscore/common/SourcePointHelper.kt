/*
 * Creates the consent library for a single GDPR campaign and reports the last stored consent
 * result. createConsentLib builds a config with English messages and hands in a
 * SourcePointLocalClient that shares this helper's PrefsManager. Consent results that the client
 * writes are therefore what isPrivacySettingsAccepted reads back. consentViewId is exposed as the
 * Lazy itself, so callers read its value, which is generated on the first read.
 */
package com.welravel.fbscore.common

import android.app.Activity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.welravel.fbscore.domain.entities.ConfigSourcePointCredentials
import com.welravel.fbscore.domain.utils.PrefsManager
import com.sourcepoint.cmplibrary.SpConsentLib
import com.sourcepoint.cmplibrary.creation.ConsentLibKt.makeConsentLib
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SpCampaign
import com.sourcepoint.cmplibrary.model.exposed.SpConfig

@StabilityInferred(parameters = 0)
class SourcePointHelper(
    private val prefsManager: PrefsManager
)  {

    /**
     * Whether the consent stored last accepted the ads category (SourcePointLocalClient writes it).
     */
    val isPrivacySettingsAccepted: Boolean get() = prefsManager.isGoogleVendorAccepted()

    /**
     * The view id MainActivity gives the consent overlay, made once per helper.
     */
    val consentViewId = lazy { View.generateViewId() }

    /**
     * Each call makes a new library instance and a new client. The four callbacks pass straight to
     * that client, which forwards UI views, errors and consent readiness to them.
     */
    fun createConsentLib( activity: Activity, credentials: ConfigSourcePointCredentials, onUiReadyCallback: ( View ) -> Unit, onUiFinishedCallback: ( View ) -> Unit, onErrorCallback: () -> Unit, onConsentReadyCallback: () -> Unit ) : SpConsentLib =

        makeConsentLib(
            SpConfig(credentials.accountId, credentials.propertyName, listOf(
                SpCampaign( CampaignType.GDPR )
            ),
                MessageLanguage.ENGLISH,
                credentials.propertyId,
            ),
            activity,
            SourcePointLocalClient( prefsManager, onUiReadyCallback, onUiFinishedCallback, onErrorCallback, onConsentReadyCallback )
        )

}
