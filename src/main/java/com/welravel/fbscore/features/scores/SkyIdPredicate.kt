package com.welravel.fbscore.features.scores

import com.welravel.fbscore.utils.LoginEvent

/**
 * True only for LoginEvent.SkyID; pairs with SkyIdCast.
 */
private object SkyIdPredicate : (LoginEvent) -> Boolean {
    override fun invoke(it: LoginEvent): Boolean {
        return it is LoginEvent.SkyID
    }
}
