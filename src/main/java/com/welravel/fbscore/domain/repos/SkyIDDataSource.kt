package com.welravel.fbscore.domain.repos

import io.reactivex.Single

interface SkyIDDataSource {
    /**
     * Emits the access token the code is exchanged for.
     */
    fun exchangeCodeForToken(code: String): Single<String>
}
