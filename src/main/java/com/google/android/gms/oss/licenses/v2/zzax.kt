/*
 * Delegates reading to zzu.a with the application.
 */
package com.google.android.gms.oss.licenses.v2

import android.app.Application

internal class zzax(private val M: Application) {
    operator fun invoke() = com.google.android.gms.internal.oss_licenses.zzu.a(M)
}
