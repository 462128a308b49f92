/*
 * Gives Gson the full List<DbConfigAdvert> type, which erasure would hide, for decoding JSON.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigAdvert
import com.google.gson.reflect.TypeToken

internal class ConfigAdvertsTypeToken : TypeToken<List<DbConfigAdvert>>()
