package com.welravel.fbscore.domain.utils

interface PrefsManager {
    fun isFirstRun(): Boolean
    fun resetOnboarding()
    /**
     * Null is accepted here, and the getter may return null.
     */
    var lastSyncTime: Long?
    fun getUserToken(): String?
    fun setUserToken(token: String)
    fun getFavouriteChannels(): List<String>
    fun setFavouriteChannels(channels: List<String>)
    fun addSearch(keyword: String?)
    fun removeSearch(keyword: String?)
    fun clearSearches()
    val recentSearches: List<String>
    /**
     * This takes a List while the getter returns a List.
     */
    fun setRecentSearches(searches: List<String>)
    fun setDefaultChannel(stationId: String?)
    val defaultChannel: String?
    fun isChannelSaved(stationId: String): Boolean
    fun setNotificationsEnabled(boolean: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setRegion(region: String?)
    fun getRegion(): String?
    fun setDownloadedIds(ids: List<Int>)
    fun getDownloadedIds(): List<Int>
    fun getDeviceId(): String?
    fun isParentalLockOn(): Boolean
    fun setBlockedChannels(channels: List<String>)
    fun getBlockedChannels(): List<String>
    fun isLoggedIn(): Boolean
    fun clearAll()
}
