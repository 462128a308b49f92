/*
 * Checks that SharedPrefsManager reads each value back through the getter paired with its setter.
 * It also checks that OldPrefsHelper.decrypt recovers a value stored the way this test builds it.
 * That format is AES/CBC with PKCS5 padding, the IV prepended to the ciphertext, then Base64
 * without wrapping or padding.
 */
package com.welravel.fbscore.data.utils

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.welravel.fbscore.OldPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class SharedPrefsManagerTest {
    private val prefs = ApplicationProvider.getApplicationContext<android.content.Context>()
        .getSharedPreferences("prefs-test", 0)
    private val manager = SharedPrefsManager(prefs)

    @Test
    fun valuesReadBackUnderTheirPairedNames() {
        // An unset sync time reads as null, not zero.
        assertNull(manager.lastSyncTime)
        manager.lastSyncTime = 1234L
        assertEquals(1234L, manager.lastSyncTime)
        manager.setFavouriteTeamId("101")
        assertEquals("101", manager.getFavouriteTeamId())
        manager.setFollowedTeamIds(listOf("102", "103"))
        // Compared as sets, so the stored order of followed ids is not pinned. Consent vendor ids
        // below are compared as a list.
        assertEquals(setOf("102", "103"), manager.followedTeamIds.toSet())
        manager.setFollowedCompetitionIds(listOf(1, 2))
        assertEquals(setOf(1, 2), manager.getFollowedCompetitionIds().toSet())
        manager.setCodeVerifier("verifier")
        assertEquals("verifier", manager.codeVerifier)
        manager.setConsentVendorIds(listOf("a", "b"))
        assertTrue(manager.isConsentVendorGranted("b"))
        assertEquals(listOf("a", "b"), manager.getConsentVendorIds())
        manager.setConsentVendorIds(emptyList())
        assertFalse(manager.isConsentVendorGranted(""))
        assertFalse(manager.hasMigratedOldPreferences())
        manager.setOldPreferencesMigrated()
        assertTrue(manager.hasMigratedOldPreferences())
    }

    @Test
    fun oldEntriesDecryptWithTheirKeyOnly() {
        // 32 bytes make an AES-256 key, and 16 bytes match one AES block for the IV.
        val key = ByteArray(32) { it.toByte() }
        val iv = ByteArray(16) { (it * 3).toByte() }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        // "primaryTeamId" is 13 bytes, which padding fills to one 16-byte block. With the 16-byte
        // IV that makes 32 bytes, which Base64 without padding writes as 43 characters.
        val stored = Base64.encodeToString(iv + cipher.doFinal("primaryTeamId".toByteArray()), Base64.NO_WRAP or Base64.NO_PADDING)
        assertEquals("primaryTeamId", OldPrefsHelper.decrypt(stored, key))
        // A different 32-byte key must give null, not a wrong string or an exception.
        assertNull(OldPrefsHelper.decrypt(stored, ByteArray(32)))
    }
}
