/*
 * Starts loading the index unless the state is already zzas.
 */
package com.google.android.gms.oss.licenses.v2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class zzae(private val M: zzaz) {
    operator fun invoke() {
        val currentState = M.c.value
        if (currentState !is zzas) {
            M.viewModelScope.launch {
                zzay(M).invoke()
            }
        }
    }
}
