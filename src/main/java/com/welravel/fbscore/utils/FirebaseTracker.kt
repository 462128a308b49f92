/*
 * Groups Firebase helpers; Analytics copies each string pair into a Bundle and logs the named
 * event through the default FirebaseApp's context.
 */
package com.welravel.fbscore.utils

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

object FirebaseTracker {

    object Analytics {
        fun logEvent(name: String, additionalData: Map<String, String>) {
            val bundle = Bundle()
            additionalData.forEach {
                bundle.putString(it.key, it.value)
            }
            // Getting the default FirebaseApp throws if Firebase has not been initialized yet.
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, bundle)
        }
    }

    object Crashlytics
}
