package com.welravel.fbscore.utils

import com.welravel.fbscore.R

// All instances refer to the same url resource
class WebViewEvent : MainNavigationEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WebViewEvent
    }

    /**
     * Hash and text are fixed, matching equality where every instance is equal.
     */
    override fun hashCode(): Int = R.string.about_url.hashCode()

    override fun toString(): String = "WebViewEvent(url=2131952113)"
}
