package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.single.SingleMap

interface SkyIDDataSource {
    /**
     * Emits a single Boolean result for the given user id.
     */
    fun fetchSkyId(userId: String): SingleMap<*, Boolean>
}
