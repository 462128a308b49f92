/*
 * Pairs a decoded payload of any type with its status string.
 */
package com.cysanix.network2.core

data class NetworkResponse<T>(
    val data: T,
    val status: String
)
