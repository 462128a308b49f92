/*
 * Holds a possibly null payload together with a private status string.
 */
package com.welravel.fbscore.data.utils

data class NetworkResponse<out T>(
    val data: T?,
    private val status: String
)
