/*
 * Exchanges an authorization code for a token string through SkyIDService. The code goes into a
 * request payload along with a fixed grant type, redirect URI and client id.
 */
package com.welravel.fbscore.data.repos

import com.welravel.fbscore.data.api.SkyIDService
import com.welravel.fbscore.data.api.entities.SkyAuthTokenPayload
import com.welravel.fbscore.data.api.entities.SkyAuthTokenRequest
import com.welravel.fbscore.domain.repos.SkyIDDataSource
import io.reactivex.Single

class SkyIDRepository(val service: SkyIDService) : SkyIDDataSource {

    /**
     * Only the token field of the response is emitted. Errors from the service pass through as
     * Single errors.
     */
    override fun exchangeCodeForToken(code: String): Single<String> =
        service.requestAuthToken(
            SkyAuthTokenPayload(
                SkyAuthTokenRequest(
                    code,
                    "authorization_code",
                    "app://login.example/auth",
                    "YOUR_CLIENT_ID"
                )
            )
        ).map { it.token }

}
