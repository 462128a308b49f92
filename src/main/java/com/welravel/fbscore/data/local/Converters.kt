/*
 * Holds one shared Gson instance that both writes and reads stored config fields as JSON.
 */
package com.welravel.fbscore.data.local

import com.google.gson.Gson

object Converters {
    val gson: Gson = Gson()
}
