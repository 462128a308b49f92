/*
 * A LiveData that posts null once when it is built, so observers see an absent value.
 */
package com.belralin.icutils.utils

import androidx.lifecycle.LiveData

class AbsentLiveData<T : Any> private constructor() : LiveData<T>() {
    init {
        postValue(null)
    }

    companion object {
        fun <T : Any> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
