/*
 * Loads the index on zzg.b and publishes zzas on success. An IOException publishes zzar with its
 * message, or a string resource if the message is null; other exceptions propagate.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application
import java.io.IOException
import kotlinx.coroutines.withContext

internal class zzay(private val N: zzaz) {

    suspend operator fun invoke() {
        try {
            val licencesIndex = withContext(com.google.android.gms.internal.oss_licenses.zzg.b) {
                zzax(N.getApplication()).invoke()
            }
            N.c.value = zzas(licencesIndex)
        } catch (e: IOException) {
            N.c.value = zzar(
                e.message ?: N.getApplication<Application>().getString(R.string.oss_licenses_assets_not_found)
            )
        }
    }
}
