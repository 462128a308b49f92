/*
 * Persists app settings in one SharedPreferences instance behind PrefsManager: one-time flags,
 * favourite and followed team and competition ids, consent data, a code verifier, a token and a
 * sync time. Most setters go through the androidx edit extension, which applies asynchronously by
 * default. Getters read with defaults, so unset keys come back as false, null or an empty list.
 * Lists are kept either as a comma-joined string or as a string set, which decides whether order
 * and duplicates survive.
 */
package com.welravel.fbscore.data.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import com.welravel.fbscore.domain.utils.PrefsManager

/**
 * Key of the Long read and written by lastSyncTime.
 */
const val PREF_REMOTE_CONFIG_FETCHED = "PREF_REMOTE_CONFIG_FETCHED"

const val PREF_FOLLOWED_TEAM_IDS = "PREF_FOLLOWED_TEAM_IDS"
const val PREF_FOLLOWED_COMPETITION_IDS = "PREF_FOLLOWED_COMPETITION_IDS"
const val PREF_HAS_MIGRATED_OLD_PREFERENCES = "PREF_HAS_MIGRATED_OLD_PREFERENCES"
const val PREF_HAS_MIGRATED_NOTIFICATIONS = "PREF_HAS_MIGRATED_NOTIFICATIONS"

const val PREF_ONBOARDING_FINISHED = "PREF_ONBOARDING_FINISHED"

const val PREF_FAVOURITE_TEAM_ID = "PREF_FAVOURITE_TEAM_ID"
/**
 * The constant name and its stored key string differ; data lives under the string value, so
 * changing that string orphans existing entries.
 */
const val OLD_PREF_FAVOURITE_TEAM_ID = "PREF_OLD_FAV_TEAM_SKY_ID"

const val OLD_PREF_FOLLOWED_TEAMS = "PREF_OLD_FOLLOWED_TEAM_SKY_IDS"

const val PREF_CONSENT_VENDOR_IDS = "PREF_CONSENT_VENDOR_IDS"
const val PREF_CODE_VERIFIER = "PREF_CODE_VERIFIER"
const val PREF_SKY_ID_TOKEN = "PREF_SKY_ID_TOKEN"
const val PREF_CONSENT_STRING = "PREF_CONSENT_STRING"
const val PREF_GOOGLE_ACCEPTED_VENDOR = "PREF_GOOGLE_ACCEPTED_VENDOR"

class SharedPrefsManager(
    private val sharedPreferences: SharedPreferences
) : PrefsManager {

    override fun hasMigratedOldPreferences(): Boolean =
        sharedPreferences.getBoolean(PREF_HAS_MIGRATED_OLD_PREFERENCES, false)

    override fun hasMigratedNotifications(): Boolean =
        sharedPreferences.getBoolean(PREF_HAS_MIGRATED_NOTIFICATIONS, false)

    override fun setNotificationsMigrated() {
        sharedPreferences.edit { putBoolean(PREF_HAS_MIGRATED_NOTIFICATIONS, true) }
    }

    override fun setOldPreferencesMigrated() {
        sharedPreferences.edit { putBoolean(PREF_HAS_MIGRATED_OLD_PREFERENCES, true) }
    }

    override fun setFavouriteTeamId(teamId: String?) {
        sharedPreferences.edit { putString(PREF_FAVOURITE_TEAM_ID, teamId) }
    }

    override fun getFavouriteTeamId() = sharedPreferences.getString(PREF_FAVOURITE_TEAM_ID, null)

    override fun setCodeVerifier(codeVerifier: String) {
        sharedPreferences.edit { putString(PREF_CODE_VERIFIER, codeVerifier) }
    }

    override fun getOldFavouriteTeamId() = sharedPreferences.getString(OLD_PREF_FAVOURITE_TEAM_ID, null)

    override val codeVerifier: String?
        get() = sharedPreferences.getString(PREF_CODE_VERIFIER, null)

    override fun setSkyIdToken(token: String?) {
        sharedPreferences.edit { putString(PREF_SKY_ID_TOKEN, token) }
    }

    override fun setConsentString(consentString: String?) {
        sharedPreferences.edit { putString(PREF_CONSENT_STRING, consentString) }
    }

    override fun getConsentString() = sharedPreferences.getString(PREF_CONSENT_STRING, null)

    override fun setGoogleVendorAccepted(accepted: Boolean) {
        sharedPreferences.edit { putBoolean(PREF_GOOGLE_ACCEPTED_VENDOR, accepted) }
    }

    override fun isGoogleVendorAccepted(): Boolean =
        sharedPreferences.getBoolean(PREF_GOOGLE_ACCEPTED_VENDOR, false)

    /**
     * Splits the stored comma-joined string and matches whole ids, so "12" does not match "123"; a
     * vendor id containing a comma can never match.
     */
    override fun isConsentVendorGranted(vendorId: String) =
        sharedPreferences.getString(PREF_CONSENT_VENDOR_IDS, null)?.split(",")?.contains(vendorId) ?: false

    override fun getConsentVendorIds(): List<String> =
        sharedPreferences.getString(PREF_CONSENT_VENDOR_IDS, null)?.split(",") ?: emptyList()

    override fun setConsentVendorIds(vendorIds: List<String>) {
        sharedPreferences.edit {
            // An empty list removes the key instead of storing an empty string, because splitting
            // "" on commas would read back as a one-element list holding an empty id.
            if (vendorIds.isEmpty()) {
                remove(PREF_CONSENT_VENDOR_IDS)
            } else {
                putString(PREF_CONSENT_VENDOR_IDS, vendorIds.joinToString(","))
            }
        }
    }

    override fun setOldFollowedTeamIds(teamIds: List<String>) {
        // Stored as a string set, so duplicates collapse and getOldFollowedTeamIds returns the ids
        // in no guaranteed order.
        sharedPreferences.edit { putStringSet(OLD_PREF_FOLLOWED_TEAMS, teamIds.toSet()) }
    }

    override fun getOldFollowedTeamIds(): List<String> =
        sharedPreferences.getStringSet(OLD_PREF_FOLLOWED_TEAMS, null)?.toList() ?: emptyList()

    /**
     * The order of the returned list follows the stored set's iteration, not the order passed to
     * setFollowedTeamIds.
     */
    override val followedTeamIds: List<String>
        get() =
        sharedPreferences.getStringSet(PREF_FOLLOWED_TEAM_IDS, null)?.toList() ?: emptyList()

    /**
     * Duplicate ids collapse and the original order is lost in the set.
     */
    override fun setFollowedTeamIds(teamIds: List<String>) {
        sharedPreferences.edit { putStringSet(PREF_FOLLOWED_TEAM_IDS, teamIds.toSet()) }
    }

    override fun setOldFavouriteTeamId(teamId: String?) {
        sharedPreferences.edit { putString(OLD_PREF_FAVOURITE_TEAM_ID, teamId) }
    }

    override fun isOnboardingFinished(): Boolean =
        sharedPreferences.getBoolean(PREF_ONBOARDING_FINISHED, false)

    override fun setOnboardingFinished() {
        sharedPreferences.edit { putBoolean(PREF_ONBOARDING_FINISHED, true) }
    }

    override fun setFollowedCompetitionIds(ids: List<Int>) {
        // Ints are stored as decimal strings and parsed back by getFollowedCompetitionIds.
        sharedPreferences.edit { putStringSet(PREF_FOLLOWED_COMPETITION_IDS, ids.map { "$it" }.toSet()) }
    }

    override fun getFollowedCompetitionIds(): List<Int> {
        // toInt throws NumberFormatException on any non-numeric entry, but values written by
        // setFollowedCompetitionIds always parse back. For example, [7, 7, 12] is stored as
        // {"7","12"} and read as 7 and 12 in set order.
        return sharedPreferences.getStringSet(PREF_FOLLOWED_COMPETITION_IDS, null)?.map { it.toInt() }
            ?: emptyList()
    }

    override var lastSyncTime: Long?
        get() {
        val syncTime = sharedPreferences.getLong(PREF_REMOTE_CONFIG_FETCHED, -1)
        // -1 marks a value that was never stored
        return when (syncTime) {
            -1L -> null
            else -> syncTime
        }
    }

        set(timeValue) {
        val edit = sharedPreferences.edit()
        // Setting null throws NullPointerException because of the !! operator; storing -1 reads
        // back as null through the getter.
        edit.putLong(PREF_REMOTE_CONFIG_FETCHED, timeValue!!)
        // apply updates the in-memory values at once and writes to disk in the background.
        edit.apply()
    }

    companion object {
    }

}
