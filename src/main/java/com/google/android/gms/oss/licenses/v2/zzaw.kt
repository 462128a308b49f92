/*
 * Delegates to zzu.b with the application, the "third_party_licenses" name and two fields of N.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application

internal class zzaw(
    private val M: Application,
    private val N: com.google.android.gms.internal.oss_licenses.zzt
) {
    operator fun invoke() =
        com.google.android.gms.internal.oss_licenses.zzu.b(
            M,
            "third_party_licenses",
            N.t,
            N.D
        )
}
