package com.welravel.fbscore.data.api.entities

/**
 * Wraps a raw error code string; AuthError.fromErrorCode turns such strings into constants.
 */
data class AuthErrorResponse(
        val errorCode: String
)
