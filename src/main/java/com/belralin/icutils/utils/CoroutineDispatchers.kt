package com.belralin.icutils.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Defaults match Dispatchers, so any single one can be replaced when constructing.
 */
data class CoroutineDispatchers(
    val default : CoroutineDispatcher = Dispatchers.Default,
    val main : CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
)
