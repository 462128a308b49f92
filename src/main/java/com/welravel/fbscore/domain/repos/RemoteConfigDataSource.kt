package com.welravel.fbscore.domain.repos

import com.welravel.fbscore.domain.entities.RemoteConfig
import com.welravel.fbscore.domain.utils.Resource
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

interface RemoteConfigDataSource {

    /**
     * The stored config, or a fetched one when nothing is stored yet.
     */
    suspend fun getRemoteConfig(): RemoteConfig

    /**
     * Unlike the other two methods, this is Rx-based and does not suspend.
     */
    fun getRemoteConfig(force: Boolean) : Observable<Resource<RemoteConfig>>

    suspend fun remoteConfigFlow(forceRefresh: Boolean): Flow<Resource<RemoteConfig>>
}
