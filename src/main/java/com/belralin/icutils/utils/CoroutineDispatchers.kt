/*
 * Groups four coroutine dispatchers in one value, each defaulting to the matching Dispatchers
 * instance. Any of them can be replaced when the value is constructed.
 */
package com.belralin.icutils.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutineDispatchers(
    val defaultDispatcher : CoroutineDispatcher = Dispatchers.Default,
    val mainDispatcher : CoroutineDispatcher = Dispatchers.Main,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
)
