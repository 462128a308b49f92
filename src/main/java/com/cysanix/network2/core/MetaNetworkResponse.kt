/*
 * Pairs a decoded payload and status string with a separately typed metadata value.
 */
package com.cysanix.network2.core

data class MetaNetworkResponse<T, U>(
    val data: T,
    val status: String,
    val metadata: U
)
