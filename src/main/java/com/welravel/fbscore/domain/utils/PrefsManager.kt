package com.welravel.fbscore.domain.utils

interface PrefsManager {
    fun isFirstRun(): Boolean
    fun resetOnboarding()
    /**
     * Null is accepted here, and the getter may return null.
     */
    fun setLastSyncTime(timeMillis: Long?)
    fun getLastSyncTime(): Long?
    fun getUserToken(): String?
    fun setUserToken(token: String)
    fun getFavouriteChannels(): List<String>
    fun setFavouriteChannels(channels: List<String>)
    fun addSearch(keyword: String)
    fun removeSearch(keyword: String)
    fun clearSearches()
    fun getRecentSearches(): List<String>
    /**
     * This takes an ArrayList while the getter returns a List.
     */
    fun setRecentSearches(searches: ArrayList<String>)
    fun setDefaultChannel(stationId: String)
    fun getDefaultChannel(): String?
    fun isChannelSaved(stationId: String): Boolean
    fun setNotificationsEnabled(boolean: Boolean)
    fun isNotificationsEnabled(): Boolean
    fun setRegion(region: String)
    fun getRegion(): String
    fun setDownloadedIds(ids: ArrayList<String>)
    fun getDownloadedIds(): List<String>
    fun getDeviceId(): String
    fun isParentalLockOn(): Boolean
    fun setBlockedChannels(channels: List<String>)
    fun isLoggedIn(): Boolean
    fun clearAll()
}
