/*
 * Declares how stored user settings are read and written: favourite and followed teams, followed
 * competitions, consent string and vendor ids, onboarding and migration flags, last sync time, a
 * code verifier and a token.
 */
package com.welravel.fbscore.domain.utils

interface PrefsManager {
    /**
     * Pairs with setOldPreferencesMigrated, a one-way flag that has no call to clear it.
     */
    fun hasMigratedOldPreferences(): Boolean
    fun setOldPreferencesMigrated()
    /**
     * Nullable, so callers must handle the case where no sync time is held.
     */
    var lastSyncTime: Long?
    fun getOldFavouriteTeamId(): String?
    fun setCodeVerifier(codeVerifier: String)
    fun getConsentVendorIds(): List<String>
    fun setConsentVendorIds(vendorIds: List<String>)
    fun setConsentString(consentString: String?)
    fun setOldFavouriteTeamId(teamId: String?)
    fun setOnboardingFinished()
    /**
     * Read-only here; writes go through setFollowedTeamIds.
     */
    val followedTeamIds: List<String>
    /**
     * This takes a List while the getter returns a List.
     */
    fun setFollowedTeamIds(teamIds: List<String>)
    fun setSkyIdToken(token: String?)
    val codeVerifier: String?
    fun isConsentVendorGranted(vendorId: String): Boolean
    fun setGoogleVendorAccepted(accepted: Boolean)
    fun hasMigratedNotifications(): Boolean
    fun setFavouriteTeamId(teamId: String?)
    fun getFavouriteTeamId(): String?
    fun setFollowedCompetitionIds(ids: List<Int>)
    fun getFollowedCompetitionIds(): List<Int>
    fun getConsentString(): String?
    fun isGoogleVendorAccepted(): Boolean
    fun setOldFollowedTeamIds(teamIds: List<String>)
    fun getOldFollowedTeamIds(): List<String>
    fun isOnboardingFinished(): Boolean
    fun setNotificationsMigrated()
}
