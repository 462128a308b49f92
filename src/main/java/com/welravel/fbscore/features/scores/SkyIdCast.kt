package com.welravel.fbscore.features.scores

import com.welravel.fbscore.utils.LoginEvent

/**
 * Precondition: input is LoginEvent.SkyID; anything else throws ClassCastException.
 */
private object SkyIdCast : (LoginEvent) -> LoginEvent.SkyID {
    override fun invoke(it: LoginEvent): LoginEvent.SkyID {
        return it as LoginEvent.SkyID
    }
}
