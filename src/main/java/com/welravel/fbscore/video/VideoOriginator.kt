package com.welravel.fbscore.video

/**
 * The ID and handle to be used for tracking video provided by this application.
 *
 * @param id the ID of the originator
 * @param handle the handle of the originator
 */
enum class VideoOriginator(val id: String, val handle: String) {
    VELMENIX("23", "velmenix-sport-gb"),
    VELMENIX_PLCLIPS("34", "velmenix-plclips-gb"),
    BRIGHTCOVE("49", "brightcove-sport-gb"),
    BRIGHTCOVE_PLCLIPS("50", "brightcove-plclips-gb");

    companion object {
        /**
         * Maps the [VideoOriginator] that matches the given [handle] or null if a matching
         * [VideoOriginator] has not yet been defined.
         */
        fun fromHandle(handle: String): VideoOriginator? {
            // Exact, case-sensitive handle match, first in declaration order; an unknown handle
            // gives null.
            return values().find { it.handle == handle }
        }
    }
}
