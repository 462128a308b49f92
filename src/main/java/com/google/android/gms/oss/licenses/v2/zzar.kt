/*
 * Error state that carries the message shown when loading fails.
 */
package com.google.android.gms.oss.licenses.v2

data class zzar(val message: String) : zzau {
    override fun toString(): String = "Error(message=$message)"
}
