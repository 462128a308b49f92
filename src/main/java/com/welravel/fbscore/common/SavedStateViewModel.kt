/*
 * A ViewModel that only exposes the SavedStateHandle it is constructed with.
 */
package com.welravel.fbscore.common

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

@StabilityInferred(parameters = 0)
class SavedStateViewModel(
    val savedStateHandle: SavedStateHandle
) : ViewModel()
