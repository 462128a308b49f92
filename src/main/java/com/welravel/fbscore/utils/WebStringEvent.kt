/*
 * Navigation event with no payload, whose instances all compare equal and share one hash code.
 */
package com.welravel.fbscore.utils

class WebStringEvent : MainNavigationEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WebStringEvent
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "WebStringEvent(url=null)"
}
