/*
 * Gives Gson the full List<DbConfigBasket> type, which erasure would hide, for decoding JSON.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigBasket
import com.google.gson.reflect.TypeToken

internal class ConfigBasketsTypeToken : TypeToken<List<DbConfigBasket>>()
