/*
 * Gives Gson the full List<DbConfigNews> type, which erasure would hide, for decoding JSON.
 */
package com.welravel.fbscore.data.local

import com.welravel.fbscore.data.local.entities.DbConfigNews
import com.google.gson.reflect.TypeToken

internal class ConfigNewsTypeToken : TypeToken<List<DbConfigNews>>()
