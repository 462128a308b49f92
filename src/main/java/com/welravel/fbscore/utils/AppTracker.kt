package com.welravel.fbscore.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.adobe.marketing.mobile.MobileCore
import com.welravel.fbscore.auth.Auth

/**
 * App tracker to enable tracking across the application
 * with a default payload
 */
object AppTracker {
    /**
     * This must be assigned before any track call, or the lateinit access throws.
     */
    lateinit var auth: Auth

    /**
     * "loggedIn" is added last, so it overrides the same key in data. Its value is the string
     * "true" or "false".
     */
    fun trackAction(data: Map<String, Any?>) {
        // No action name is passed; only the context data is sent.
        MobileCore.trackAction(
            null,
            data + ("loggedIn" to auth.isLoggedIn().toString())
        )
    }

    fun trackState(state: String, data: Map<String, Any?>) {
        MobileCore.trackState(
            state,
            data + ("loggedIn" to auth.isLoggedIn().toString())
        )
    }

    // Forwards resume and pause events of the given lifecycle to MobileCore
    fun registerLifecycle(lifecycle: Lifecycle) {
        // Only resume and pause are forwarded, and the other lifecycle callbacks do nothing.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {}

            override fun onResume(owner: LifecycleOwner) {
                MobileCore.lifecycleStart(null)
            }

            override fun onPause(owner: LifecycleOwner) {
                MobileCore.lifecyclePause()
            }

            override fun onStop(owner: LifecycleOwner) {}

            override fun onDestroy(owner: LifecycleOwner) {}

            override fun onCreate(owner: LifecycleOwner) {}
        })
    }
}
