package com.welravel.fbscore

import android.content.SharedPreferences
import android.util.Base64
import com.welravel.fbscore.domain.utils.PrefsManager
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Reads what the older app version left behind: its shared preferences file (the default one, where
 * the consent tool also keeps the IAB TCF values) and its encrypted entries.
 */
class OldPrefsHelper(
    val prefsManager: PrefsManager,
    val oldSharedPrefs: SharedPreferences
) {

    /**
     * The IAB TCF gdprApplies value ("1" or "0") as the consent tool stored it; "0" when absent.
     */
    fun getGdprApplies(): String = oldSharedPrefs.all[IABTCF_GDPR_APPLIES]?.toString() ?: "0"

    /**
     * The IAB TCF consent string; empty when absent.
     */
    fun getTcString(): String = oldSharedPrefs.getString(IABTCF_TC_STRING, null) ?: ""

    companion object {
        private const val IABTCF_GDPR_APPLIES = "IABTCF_gdprApplies"
        private const val IABTCF_TC_STRING = "IABTCF_TCString"
        private const val IV_LENGTH = 16

        /**
         * Decrypts one old entry (name or value): Base64 (no wrap, no padding) of the 16-byte IV
         * followed by the AES/CBC/PKCS5 ciphertext, under the given AES key. Anything that does
         * not decrypt gives null.
         */
        @JvmStatic
        fun decrypt(encrypted: String, key: ByteArray): String? = try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP or Base64.NO_PADDING)
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(key, "AES"),
                IvParameterSpec(bytes, 0, IV_LENGTH)
            )
            String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH), Charsets.UTF_8)
        } catch (error: Exception) {
            null
        }
    }
}
