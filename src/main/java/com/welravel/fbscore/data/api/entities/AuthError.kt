package com.welravel.fbscore.data.api.entities

/**
 * Constant names double as error codes, so renaming one stops that code from matching.
 */
enum class AuthError {
    AUTH_0400,
    AUTH_4000,
    AUTH_4001,
    AUTH_4002,
    AUTH_4010,
    AUTH_4011,
    AUTH_4012,
    AUTH_4020,
    AUTH_4021,
    AUTH_4031,
    AUTH_4032,
    AUTH_0405,
    AUTH_0407,
    AUTH_4040,
    AUTH_4041,
    AUTH_0500,
    AUTH_0502,
    AUTH_0503,
    AUTH_0504,
    OTHER;

    companion object {
        /**
         * Retrieves the [AuthError] from the given error code.
         *
         * @param errorCode the error code to get proper [AuthError]
         *
         * @return the parsed [AuthError] which matches to the given error code
         * or [AuthError.OTHER] if none matches
         */
        fun fromErrorCode(errorCode: String): AuthError {
            // Exact, case-sensitive name match: the code must carry the AUTH_ prefix, and unknown
            // or empty codes give OTHER.
            return values().firstOrNull { it.name == errorCode} ?: OTHER
        }
    }

}
