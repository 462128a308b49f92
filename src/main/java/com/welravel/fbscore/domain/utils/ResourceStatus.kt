package com.welravel.fbscore.domain.utils

/**
 * Status of a [Resource].
 */
enum class ResourceStatus {
    /**
     * LOADING is the only non-terminal status; SimpleResource completes on the others.
     */
    SUCCESS,
    ERROR,
    LOADING
}
