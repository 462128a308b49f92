/*
 * Signs the user out: logout revokes tokens inside viewModelScope and pops the current screen
 * through the navigator only after that call returns.
 */
package com.welravel.fbscore.features.skyid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welravel.fbscore.auth.Auth
import com.welravel.fbscore.utils.Navigator
import com.welravel.fbscore.utils.PopEvent
import kotlinx.coroutines.launch

class SkyIDViewModel(
    val navigator: Navigator,
    val auth: Auth
) : ViewModel() {

    fun logout() {
        viewModelScope.launch {
            auth.revokeTokensUseCase.revokeTokens()
            navigator.navigate(PopEvent)
        }
    }
}
