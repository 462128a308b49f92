/*
 * Marks a missing network; the private constructor makes instance the only object.
 */
package com.welravel.fbscore.data.utils

import java.io.IOException

class NoNetworkConnectivityException private constructor() : IOException() {

    companion object {
        val instance = NoNetworkConnectivityException()
    }
}
