package com.welravel.fbscore.domain.repos

import io.reactivex.internal.operators.observable.ObservableCreate

interface RemoteConfigDataSource {

    suspend fun getRemoteConfig()

    suspend fun refresh(immediately: Boolean)

    /**
     * Unlike the other two methods, observe is Rx-based and does not suspend.
     */
    fun observe(immediately: Boolean) : ObservableCreate<*>
}
