/*
 * Fetches the same config.json with the API key header in two ways: as an Rx Single, or as a
 * suspend function returning the parsed config.
 */
package com.welravel.fbscore.data.api

import com.welravel.fbscore.data.api.entities.ApiRemoteConfig
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Defines remote config service.
 */
interface RemoteConfigService {

    @GET("config.json")
    fun getRemoteConfigRx(@Header("X-API-KEY") apiKey: String): Single<ApiRemoteConfig>

    @GET("config.json")
    suspend fun getRemoteConfig(@Header("X-API-KEY") apiKey: String): ApiRemoteConfig
}
