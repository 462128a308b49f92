/*
 * Sealed hierarchy of login events; SkyID is a data-free singleton case.
 */
package com.welravel.fbscore.utils

sealed class LoginEvent {
    object SkyID : LoginEvent()
}
