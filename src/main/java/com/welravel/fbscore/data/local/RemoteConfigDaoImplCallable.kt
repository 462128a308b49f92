/*
 * A Callable whose call always ends by throwing NullPointerException.
 */
package com.welravel.fbscore.data.local

import java.util.concurrent.Callable

class RemoteConfigDaoImplCallable : Callable<Any> {
    override fun call(): Any = throw NullPointerException()
}
